package app.summary;

/**
 * Error handler passed alongside SummaryAccumulator; the item must be a Throwable, or the cast
 * fails.
 */
public class ErrorConsumer implements f.a.i.b_2 {

    public ErrorConsumer(SummaryPresenter presenter) {
    }

    @Override
    public void a(Object item) {
        Throwable throwable = (Throwable) item;
    }
}
