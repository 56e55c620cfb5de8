/*
 * Robolectric tests of the finance report screen against the in-process server prepared by
 * FinanceTestBase. openReport reaches the report through FinanceActivity's report button and waits
 * for its data. The tests then walk its tabs in order: cash flow chart, trial balance, monthly
 * view and daily view. The first test changes the JVM default time zone, and the @After method
 * puts it back.
 */
package app.finance;

import static backend.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratalor.financrr.models.Account;
import com.dratalor.financrr.ui.finance.FinanceActivity;
import com.dratalor.financrr.ui.finance.report.FinanceReportActivity;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import app.ads.TabPagerAdapter;
import app.base.accounts.R;
import app.dialog.DatePickerFragment;
import app.finance.cashflow.CashFlowFragment;
import app.finance.report.filter.DailyTransactionFragment;
import app.finance.report.tabs.MonthlyTransactionFragment;
import app.ids.IdRes;
import com.github.mikephil.charting.data.DataSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FinanceReportTest extends FinanceTestBase {

    /**
     * Builds the report from the intent FinanceActivity started, so it gets the same extras. It
     * waits until getTransactions is non-null because loading is asynchronous.
     */
    FinanceReportActivity openReport() throws Exception {
        FinanceActivity finance = open(FinanceActivity.class, shared);
        finance.reportButton.performClick();
        Intent intent = shadowOf(finance).getNextStartedActivity();
        FinanceReportActivity report = Robolectric.buildActivity(FinanceReportActivity.class, intent).setup().get();
        waitFor("the report's transactions", () -> report.getTransactions() != null);
        return report;
    }

    @After
    public void defaultZone() {
        // Passing null restores the JVM's own default zone, so later tests don't run in Berlin
        // time.
        TimeZone.setDefault(null);
    }

    @Test
    public void showsCashFlowTrialBalanceMonthsAndDays() throws Exception {
        // The 1 Mar to 15 Apr span crosses the clock change, so a 23-hour day must still count as
        // one bar.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin")); // clocks go forward on 28 Mar 2027
        Account cash = account("Cash", 2), bank = account("Bank", 2), supplier = account("Cement Supplier", 3);
        transaction("01-Mar-2027", bank, cash, 5000, "site float", null);
        transaction("02-Mar-2027", cash, supplier, 1200, "cement", null);
        transaction("15-Apr-2027", cash, bank, 800, "return", null);
        FinanceReportActivity report = openReport();

        CashFlowFragment cashFlow = (CashFlowFragment) ((TabPagerAdapter) report.viewPager.getAdapter()).fragments.get(0);
        DataSet<?> bars = (DataSet<?>) cashFlow.chart.data.mDataSets.get(0);
        // One bar per calendar day from 1 Mar to 15 Apr inclusive, 31 + 15 = 46, including days
        // with no transactions. Money into Cash is positive and money out is negative: index 0 is
        // +5000, index 1 is -1200 and index 45 is -800.
        assertEquals(46, bars.mValues.size());
        assertEquals(5000, bars.mValues.get(0).y, 0);
        assertEquals(-1200, bars.mValues.get(1).y, 0);
        assertEquals(-800, bars.mValues.get(45).y, 0);
        assertEquals("15-Apr-2027", cashFlow.chart.xAxis.mAxisValueFormatter.getFormattedValue(45, cashFlow.chart.xAxis));
        // Positive bars are green and negative bars are red.
        assertEquals(bars.getColor(0), report.getColor(com.dratalor.constructionmanager.R.color.green));
        assertEquals(bars.getColor(1), report.getColor(com.dratalor.constructionmanager.R.color.red));

        report.viewPager.setCurrentItem(1);
        RecyclerView balance = report.findViewById(IdRes.recycler_view);
        // Each row's debit and credit are summed. The three transactions total 5000 + 1200 + 800 =
        // 7000 on each side, so the two totals must match.
        double debit = 0, credit = 0;
        for (int i = 0; i < balance.getChildCount(); i++) {
            debit += Double.parseDouble(text(balance.getChildAt(i), IdRes.debit));
            credit += Double.parseDouble(text(balance.getChildAt(i), IdRes.credit));
        }
        assertEquals(3, balance.getChildCount());
        assertEquals("5000.0", text(balance.getChildAt(0), IdRes.debit));
        assertEquals(7000, debit, 0);
        assertEquals(7000, credit, 0);

        report.viewPager.setCurrentItem(2);
        MonthlyTransactionFragment monthly = (MonthlyTransactionFragment) ((TabPagerAdapter) report.viewPager.getAdapter()).fragments.get(2);
        ViewGroup container = report.findViewById(R.id.monthly_container);
        Calendar now = Calendar.getInstance();
        // Month distance counted as year*12+month. For example, from May 2026 it is
        // (2027*12+2)-(2026*12+4) = 10 presses of next; a negative value presses prev instead.
        int steps = 2027 * 12 + Calendar.MARCH - now.get(Calendar.YEAR) * 12 - now.get(Calendar.MONTH);
        for (int i = 0; i < Math.abs(steps); i++) (steps > 0 ? monthly.nextButton : monthly.prevButton).performClick();
        assertEquals("March - 2027", monthly.statusView.getText().toString());
        assertEquals(3, ((RecyclerView) report.findViewById(IdRes.recycler_view)).getChildCount());
        ((ViewGroup) monthly.bottomNavigation).getChildAt(1).performClick();
        assertEquals(1, container.getChildCount());
        assertEquals(2, ((RecyclerView) report.findViewById(IdRes.recycler_view)).getChildCount());
        monthly.nextButton.performClick();
        RecyclerView april = report.findViewById(IdRes.recycler_view);
        assertEquals(1, april.getChildCount());
        assertEquals("return", text(april.getChildAt(0), IdRes.purpose));
        monthly.nextButton.performClick();
        // The same RecyclerView is refilled on each month change, so the earlier april reference
        // now shows May's empty list.
        assertEquals(0, april.getChildCount());

        report.viewPager.setCurrentItem(3);
        DailyTransactionFragment daily = (DailyTransactionFragment) ((TabPagerAdapter) report.viewPager.getAdapter()).fragments.get(3);
        daily.dateView.performClick();
        // The picker is found by its "DATE" tag, and its listener is called directly instead of
        // going through the dialog UI.
        DatePickerFragment picker = (DatePickerFragment) daily.getChildFragmentManager().findFragmentByTag("DATE");
        // The date is parsed in the default zone, so this is local midnight of 2 March.
        picker.listener.onDateSelected(new SimpleDateFormat("dd-MMM-yyyy").parse("02-Mar-2027").getTime());
        RecyclerView day = report.findViewById(IdRes.recycler_view);
        assertEquals(1, day.getChildCount());
        assertEquals("cement", text(day.getChildAt(0), IdRes.purpose));
    }

    @Test
    public void aProjectWithoutCashDownloadsItsTransactionsAndShowsItsReport() throws Exception {
        Account bank = account("Bank", 2), supplier = account("Cement Supplier", 3);
        transaction("02-Mar-2027", bank, supplier, 1200, "cement", null);
        // The download writes a CSV file and reports its path in a toast.
        open(FinanceActivity.class, shared).downloadButton.performClick();
        waitFor("the \"Saved to\" message", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Saved to "));
        // substring(9) strips the 9-character "Saved to " prefix, leaving the file path.
        String csv = new String(Files.readAllBytes(Paths.get(ShadowToast.getTextOfLatestToast().substring(9))));
        // The columns are date, from, to, invoice, purpose and amount; the invoice is the "INV-" +
        // purpose value made by the transaction helper.
        assertTrue(csv.contains("02-Mar-2027,Bank,Cement Supplier,INV-cement,cement,1200.0"));
        FinanceReportActivity report = openReport();
        // With no Cash account the cash flow chart gets no data at all.
        assertNull(((CashFlowFragment) ((TabPagerAdapter) report.viewPager.getAdapter()).fragments.get(0)).chart.data);
        report.viewPager.setCurrentItem(1);
        // The trial balance shows only the two accounts involved, Bank and Cement Supplier.
        assertEquals(2, ((RecyclerView) report.findViewById(IdRes.recycler_view)).getChildCount());
    }
}
