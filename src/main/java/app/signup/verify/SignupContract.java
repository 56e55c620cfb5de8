package app.signup.verify;

/**
 * Marker type for the sign-up presenter; it declares no methods.
 */
public interface SignupContract {
}
