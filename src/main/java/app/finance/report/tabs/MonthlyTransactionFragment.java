/*
 * Shows one month of transactions with previous and next buttons, a title, and a bottom navigation
 * that swaps a child fragment under the CURRENT_TRANSACTION tag. year and month start at today's
 * date and are the shared state. Each button click changes them, refreshes the shown child if it
 * is a known type, and then updates the title.
 */
package app.finance.report.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.accounts.R;
import app.transaction.list.TransactionItemListener;
import app.finance.report.ReportFragment;
import app.trialbalance.fragment.TrialBalanceFragment;
import app.finance.report.tabs.top.TopFiveFragment;

import com.dratalor.financrr.models.TransactionResponse;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

public class MonthlyTransactionFragment extends ReportFragment implements TabContract, View.OnClickListener, TransactionItemListener {
    public TextView prevButton, nextButton, statusView;
    public BottomNavigationView bottomNavigation;
    public int year, month;
    public MonthlyHeaderUpdater presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs first so the inherited activity field is set before getTransactions
        // is called later.
        super.onCreate(savedInstanceState);
        presenter = new MonthlyHeaderUpdater(this);
        Calendar cal = Calendar.getInstance();
        // month is zero-based as Calendar gives it, and formatTitle uses it directly as an array
        // index.
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monthly_transaction, container, false);
        prevButton = view.findViewById(R.id.prev);
        nextButton = view.findViewById(R.id.next);
        statusView = view.findViewById(R.id.status);
        statusView.setText(formatTitle());
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        presenter.filterAndRefresh(getTransactions(), year, month);
        bottomNavigation = view.findViewById(R.id.bottom_navigation);
        // Tab switches go through TabSelectListener, which calls showDetail on this fragment.
        bottomNavigation.setOnNavigationItemSelectedListener(new TabSelectListener(this));
        // The trial balance child is shown first, before any tab is picked.
        showDetail(new TrialBalanceFragment());
        return view;
    }

    public final String formatTitle() {
        // month_array needs entries for indexes 0 to 11; month 0 gives the first entry followed by
        // " - " and the year.
        return getResources().getStringArray(R.array.month_array)[month] + " - " + year;
    }

    @Override
    public void onClick(View v) {
        if (v == prevButton) {
            month--;
            // Stepping back from January: month 0 becomes -1, so year drops by one and month
            // becomes 12 + -1 = 11.
            if (month < 0) {
                year--;
                month = 12 + month;
            }
        } else {
            if (v == nextButton) {
                month++;
                // Stepping past December: month 11 becomes 12, so year rises by one and 12 % 12
                // gives 0.
                if (month > 11) {
                    year++;
                    month = month % 12;
                }
            }

        }
        // Only a TopFiveFragment or TrialBalanceFragment child is refreshed; if neither is found,
        // only the title changes.
        Fragment visitedFragment = getChildFragmentManager().findFragmentByTag("CURRENT_TRANSACTION");
        if (visitedFragment instanceof TopFiveFragment) {
            TopFiveFragment fragment = (TopFiveFragment) getChildFragmentManager().findFragmentByTag("CURRENT_TRANSACTION");
            // The child refilters its own stored full list for the new month.
            fragment.filter.filterByMonth(fragment.transactions, year, month);
        } else if (visitedFragment instanceof TrialBalanceFragment) {
            TrialBalanceFragment fragment = (TrialBalanceFragment) getChildFragmentManager().findFragmentByTag("CURRENT_TRANSACTION");
            fragment.presenter.showBalances(fragment.transactions, year, month);
        }
        statusView.setText(formatTitle());
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onAttachmentClick(int position) {

    }

    /**
     * Passes the full transaction list plus the current year and month as arguments, and the child
     * does its own month filtering. The fragment replaces the shown one under CURRENT_TRANSACTION, so
     * onClick can find it.
     */
    public void showDetail(Fragment fragment) {
        Bundle args = new Bundle();
        List<TransactionResponse> transactions = getTransactions();
        // The cast needs getTransactions to return a Serializable list, or it throws
        // ClassCastException.
        args.putSerializable("TRANSACTION", (Serializable) transactions);
        args.putInt("YEAR", year);
        args.putInt("MONTH", month);
        fragment.setArguments(args);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.monthly_container, fragment, "CURRENT_TRANSACTION");
        // commit is asynchronous, so the new child can be found by tag only once the transaction
        // runs.
        fragmentTransaction.commit();
    }
}
