/*
 * Declares an empty presenter interface with no methods.
 */
package app.ui.avatar;

public interface AvatarBasePresenter {

}
