/*
 * Polls in 20 ms steps. Each pass counts the OkHttp calls still running or queued and idles the
 * main Looper so callbacks of finished calls run. It returns once no call is pending both before
 * and after that idling and the condition holds. Otherwise it fails with an AssertionError after
 * LIMIT_MS.
 */
package backend;

import app.net.RetrofitClient;

import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import org.robolectric.shadows.ShadowLooper;

/** Lets the app's HTTP calls answer and the main Looper run their callbacks, until what a test waits for has come. */
public final class Wait {

    /** Long enough for a busy machine. */
    public static final long LIMIT_MS = 15000;

    /** Waits until every HTTP call the app made has answered and its callback has run. */
    public static void waitFor() {
        waitFor("the app's HTTP calls to answer", () -> true);
    }

    /** Waits until the app's HTTP calls have answered and {@code done} holds; fails naming {@code what} after the limit. */
    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + LIMIT_MS;
        while (true) {
            // Counted before idling, so callbacks of calls that had already finished run in this
            // pass; the second count after idling catches calls those callbacks started.
            boolean answered = calls() == 0;
            ShadowLooper.idleMainLooper();
            if (answered && calls() == 0 && done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("waited " + LIMIT_MS / 1000 + " s for " + what + ", which did not come"
                        + (calls() > 0 ? " (" + calls() + " HTTP calls unanswered)" : ""));
            }
            try {
                // The pause gives OkHttp's own threads time to finish calls between passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError("interrupted while waiting for " + what);
            }
        }
    }

    static int calls() {
        // Only calls made through RetrofitClient.httpClient are counted; requests sent through any
        // other client are not waited for.
        Dispatcher dispatcher = RetrofitClient.httpClient.dispatcher();
        return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
    }
}
