/*
 * Holds a WebConsoleListener, given at construction, in a public mutable field.
 */
package app.task.ui.console;

public class WebConsoleBridge {
    public WebConsoleListener listener;

    public WebConsoleBridge(WebConsoleListener listener) {
        this.listener = listener;
    }
}
