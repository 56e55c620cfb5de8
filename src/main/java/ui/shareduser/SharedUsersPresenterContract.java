/*
 * Declares an empty interface with no members.
 */
package ui.shareduser;

public interface SharedUsersPresenterContract {
}
