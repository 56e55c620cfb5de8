/*
 * What the transaction form's presenter and callbacks can ask of the screen: fill the account
 * choices, report field errors, pick an image or date, manage the progress dialog, and hand back
 * the saved transaction.
 */
package com.dratalor.financrr.ui.finance.transactionAdd;

import com.dratalor.financrr.models.Account;
import com.dratalor.financrr.models.TransactionResponse;

import java.util.List;

public interface ActivityView {
    void populateAccounts(List<Account> accounts);

    void clearErrors();

    void showFieldError(String message, int code);

    void pickImage();

    void showDatePicker();

    /**
     * Called by TransactionSaveCallback with the body of a successful save.
     */
    void returnResult(TransactionResponse response);

    void showProgressDialog();

    void hideProgressDialog();

    void showMessage(String message);
}
