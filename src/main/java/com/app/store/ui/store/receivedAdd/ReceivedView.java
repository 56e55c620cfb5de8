/*
 * Lists what the receive form screen must offer: date and image picking, field errors, progress,
 * toasts and returning the saved entry.
 */
package com.app.store.ui.store.receivedAdd;

import com.dratalor.storeapp.models.Receive;

public interface ReceivedView {
    void showDatePicker();

    void showFieldError(String error, int fieldIndex);

    void clearErrors();

    void pickImage();

    void fillForm();

    void returnResult(Receive receive);

    void save();

    void showToast(String message);

    void showProgressDialog();

    void hideProgressDialog();
}
