/*
 * Sends web page console messages to the Android log under the tag CONTENT.
 */
package app.task.ui.console;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public class ConsoleChromeClient extends WebChromeClient {
    @Override
    public boolean onConsoleMessage(ConsoleMessage cmsg) {
        // The log line reads as message, then source line number, then source id.
        Log.d("CONTENT", String.format("%s @ %d: %s", cmsg.message(), cmsg.lineNumber(), cmsg.sourceId()));

        // Returning true tells the WebView the message was handled.
        return true;
    }
}
