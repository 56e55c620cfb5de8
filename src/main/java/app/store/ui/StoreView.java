/*
 * Operations a store screen offers presenters; StoreCallback calls hideProgress, readBody,
 * showImage and showError on it.
 */
package app.store.ui;

import okhttp3.ResponseBody;

public interface StoreView {
    void showProgress();

    void hideProgress();

    String readBody(ResponseBody body);

    void showImage(String imagePath);

    void showError();

    void showMessage(String message);

    void showEmptyState();

    void hideEmptyState();

    void hideKeyboard();
}
