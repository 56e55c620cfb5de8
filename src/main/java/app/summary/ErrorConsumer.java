/*
 * Error callback for each name group subscribed in SummaryPresenter.summarize; it casts the item
 * to Throwable.
 */
package app.summary;

import io.reactivex.functions.Consumer;

public class ErrorConsumer implements Consumer {

    public ErrorConsumer(SummaryPresenter presenter) {
    }

    @Override
    public void accept(Object item) {
        Throwable throwable = (Throwable) item;
    }
}
