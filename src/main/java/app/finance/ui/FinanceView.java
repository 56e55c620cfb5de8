package app.finance.ui;

import g.h0;

public interface FinanceView {
    void refresh();
    /**
     * May return null; ErrorCallback then shows no error.
     */
    String parseErrorBody(h0 errorBody);
    void close();
    void showError(String message);
    void showMessage(String message);
    void hideProgress();
    void showProgress();
    void showEmpty();

}
