package app.finance.ui;

import okhttp3.ResponseBody;

public interface FinanceView {
    void refresh();
    /**
     * May return null; ErrorCallback then shows no error.
     */
    String parseErrorBody(ResponseBody errorBody);
    void close();
    void showError(String message);
    void showMessage(String message);
    void hideProgress();
    void showProgress();
    void showEmpty();

}
