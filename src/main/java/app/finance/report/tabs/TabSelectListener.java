/*
 * Maps bottom navigation picks to a new child fragment shown through the host's showDetail.
 */
package app.finance.report.tabs;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import app.base.accounts.R;
import app.trialbalance.fragment.TrialBalanceFragment;
import app.finance.report.tabs.top.TopFiveFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class TabSelectListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MonthlyTransactionFragment host;

    public TabSelectListener(MonthlyTransactionFragment host) {
        this.host = host;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // Each pick builds a new fragment, so the child starts from the host's current year and
        // month.
        if (id == R.id.summery) {
            host.showDetail(new TrialBalanceFragment());
            return true;
        } else if (id == R.id.transactions) {
            host.showDetail(new TopFiveFragment());
            return true;
        }
        // Returning false for any other item id tells BottomNavigationView not to mark it
        // selected.
        return false;
    }
}
