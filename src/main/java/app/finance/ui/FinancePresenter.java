package app.finance.ui;

public class FinancePresenter implements PresenterBase {
    /**
     * The view that DownloadCallback reports progress and errors to.
     */
    public FinanceView view;


    public FinancePresenter(FinanceView view) {
        this.view = view;
    }


}
