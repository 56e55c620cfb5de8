/*
 * Callback contract with one method, onPageLoaded, for page-load notification.
 */
package app.task.ui.console;

public interface WebConsoleListener {
    void onPageLoaded();
}
