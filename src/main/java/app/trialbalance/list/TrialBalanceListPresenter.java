/*
 * Computes debit and credit totals per account over all given transactions, with no date filter,
 * and writes the rows into the TrialBalanceListFragment's adapter. Rows follow the order of the
 * accounts list.
 */
package app.trialbalance.list;

import com.dratalor.financrr.models.Account;
import com.dratalor.financrr.models.TransactionResponse;
import com.dratalor.financrr.models.TrialBalance;

import java.util.ArrayList;
import java.util.List;

public class TrialBalanceListPresenter {

    public BalanceListView view;

    public TrialBalanceListPresenter(BalanceListView view) {
        this.view = view;
    }

    public void showBalances(List<Account> accounts, List<TransactionResponse> transactions) {
        List<TrialBalance> trialBalances = new ArrayList<>();
        for (Account account : accounts) {
            trialBalances.add(new TrialBalance(account));
        }
        // The source account of a transaction is credited, the target account debited
        for (TrialBalance trialBalance : trialBalances) {
            // Example: accounts A, B, C and one transaction of 30 from A to B give A a credit of
            // 30 and B a debit of 30, while C gets nothing added. A transaction whose accounts are
            // not in the list adds to no row.
            for (TransactionResponse transaction : transactions) {
                if (trialBalance.getAccount().get_id().equals(transaction.getFrom().get_id())) {
                    trialBalance.setCredit(trialBalance.getCredit() + transaction.getAmount());
                } else if (trialBalance.getAccount().get_id().equals(transaction.getTo().get_id())) {
                    trialBalance.setDebit(trialBalance.getDebit() + transaction.getAmount());
                }
            }
        }

        // view must be a TrialBalanceListFragment, or the cast throws ClassCastException.
        TrialBalanceAdapter adapter = ((TrialBalanceListFragment) view).adapter;
        adapter.items = trialBalances;
        adapter.notifyDataSetChanged();
    }
}
