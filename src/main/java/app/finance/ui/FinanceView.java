package app.finance.ui;

import okhttp3.ResponseBody;

public interface FinanceView {
    void refresh();
    /**
     * May return null; DownloadCallback then shows no error.
     */
    String saveDownload(ResponseBody body);
    void close();
    void showError(String message);
    void showMessage(String message);
    void hideProgress();
    void showProgress();
    void showEmpty();

}
