/*
 * Computes per-account debit and credit totals for one calendar month and writes them straight
 * into the fragment's adapter. It first keeps the transactions of the given year and month and
 * collects each distinct account they touch. It then sums amounts per account, so only accounts
 * active in that month get a row.
 */
package app.trialbalance.fragment;

import android.util.Log;

import com.dratalor.financrr.models.Account;
import com.dratalor.financrr.models.TransactionResponse;
import com.dratalor.financrr.models.TrialBalance;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.trialbalance.list.TrialBalanceAdapter;

public class TrialBalancePresenter {

    public BalanceView view;

    public TrialBalancePresenter(BalanceView view) {
        this.view = view;
    }

    public void showBalances(List<TransactionResponse> transactionResponses, int year, int month) {
        List<Account> accounts = new ArrayList<>();
        List<TransactionResponse> monthlyTransactions = new ArrayList<>();
        // One Calendar is reused for every transaction and uses the device's default time zone,
        // which decides the month of a transaction near midnight at a month boundary.
        Calendar calendar = Calendar.getInstance();
        for (TransactionResponse transaction:transactionResponses){
            calendar.setTime(transaction.getDate());
            // Calendar.MONTH counts from 0, so month must be 0 for January and 11 for December.
            if (calendar.get(Calendar.YEAR) == year && calendar.get(Calendar.MONTH) == month){
                monthlyTransactions.add(transaction);
                // Accounts are deduplicated by _id and kept in first-seen order, which sets the
                // row order.
                if (!containsAccount(accounts,transaction.getFrom())){
                    accounts.add(transaction.getFrom());
                }
                if (!containsAccount(accounts,transaction.getTo())){
                    accounts.add(transaction.getTo());
                }
            }
        }
        List<TrialBalance> trialBalances = new ArrayList<>();
        for (Account account:accounts){
            trialBalances.add(new TrialBalance(account));
        }
        // The source account of a transaction is credited, the target account debited
        for (TrialBalance trialBalance:trialBalances){
            // Example: 40 from A to B and 10 from B to C give A a credit of 40, B a debit of 40
            // and a credit of 10, and C a debit of 10. Because of the else-if, a transaction from
            // an account to itself adds only to its credit.
            for (TransactionResponse transaction:monthlyTransactions){
                if (trialBalance.getAccount().get_id().equals(transaction.getFrom().get_id())){
                    trialBalance.setCredit(trialBalance.getCredit() + transaction.getAmount());
                }else if (trialBalance.getAccount().get_id().equals(transaction.getTo().get_id())){
                    trialBalance.setDebit(trialBalance.getDebit() + transaction.getAmount());
                }
            }
        }
        // view must be a TrialBalanceFragment, or the cast throws ClassCastException. Replacing
        // items and calling notifyDataSetChanged redraws every row.
        TrialBalanceAdapter adapter = ((TrialBalanceFragment)view).adapter;
        adapter.items = trialBalances;
        adapter.notifyDataSetChanged();
        Log.d("HHHHH",accounts.size() + " Monthly Account Size");
    }

    /**
     * Matches on _id rather than object identity, so separate Account objects for one account
     * count as one.
     */
    public final boolean containsAccount(List<Account> accounts, Account account){
        for (Account accountInList:accounts){
            if (accountInList.get_id().equals(account.get_id())){
                return true;
            }
        }
        return false;
    }
}
