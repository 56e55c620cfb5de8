/*
 * Only holds the view; the callbacks reach the screen through its view field.
 */
package com.dratalor.financrr.ui.finance.transactionAdd;

public class TransactionAddPresenter {
    public ActivityView view;

    public TransactionAddPresenter(ActivityView view) {
        this.view = view;
    }
}
