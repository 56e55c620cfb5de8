/*
 * Callbacks TransactionLoader uses to report progress and deliver loaded transactions.
 */
package app.transaction.list;

import com.dratalor.financrr.models.TransactionResponse;

import java.util.List;

public interface TransactionView {

    void showTransactions(List<TransactionResponse> transactions);

    void showProgress();

    void hideProgress();
}
