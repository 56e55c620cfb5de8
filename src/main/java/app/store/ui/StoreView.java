package app.store.ui;

import g.h0;

public interface StoreView {
    void showProgress();

    void hideProgress();

    /**
     * May return null; StoreCallback then skips showImage.
     */
    String readBody(h0 body);

    void showImage(String imagePath);

    void showError();

    void showMessage(String message);

    void showEmptyState();

    void hideEmptyState();

    void hideKeyboard();
}
