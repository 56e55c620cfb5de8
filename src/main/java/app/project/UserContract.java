/*
 * An empty interface; it declares no methods or constants.
 */
package app.project;

public interface UserContract {
}
