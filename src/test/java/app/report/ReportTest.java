/*
 * Checks the store report screen's three pages against two receives and two consumes of one
 * material spread over two months, plus the download action. The @Before seeds that data through
 * StoreTestBase, opens the store, presses report and waits until the report activity holds its
 * stores, so each test starts with data loaded. Page 0 is monthly, 1 the stock summary and 2 the
 * daily report.
 */
package app.report;

import static backend.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.report.monthly.MonthlyReportFragment;
import app.report.summary.DailyReportFragment;
import app.resources2.R;
import app.store.StoreTestBase;

import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.ui.zoomImage.ZoomImageActivity;
import com.dratalor.storeapp.ui.store.report.StoreReportActivity;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;

public class ReportTest extends StoreTestBase {
    StoreReportActivity report;

    @Before
    public void storeData() throws Exception {
        // add returns the new record's id, which links receives to the supplier and consumes to
        // the task.
        String dangote = add("suppliers", "name", "Dangote");
        String piling = add("tasks", "name", "Piling");
        add("receives", "name", "Cement", "unit", "bags", "quantity", "100", "invoice_no", "INV-1", "received_from", dangote, "date", "01-03-2027");
        add("receives", "name", "Cement", "unit", "bags", "quantity", "50", "invoice_no", "INV-4", "received_from", dangote, "date", "02-04-2027");
        add("consumes", "name", "Cement", "unit", "bags", "quantity", "35", "issue_to", "Sam", "where_used", piling, "date", "03-03-2027");
        add("consumes", "name", "Cement", "unit", "bags", "quantity", "10", "issue_to", "Sam", "where_used", piling, "date", "05-04-2027");
        openStore(new SharedProject(project));
        store.reportButton.performClick();
        report = next(store, StoreReportActivity.class);
        waitFor("the report's stores", () -> report.stores != null);
    }

    @Test
    public void monthlyReportShowsTheMonthsTotals() {
        MonthlyReportFragment monthly = (MonthlyReportFragment) report.pagerAdapter.fragments.get(0);
        // The fields are set directly and prev is pressed, so the report reloads for the month
        // before, the one holding the first receive and consume.
        monthly.month = 3;
        monthly.year = 2027;
        monthly.prevButton.performClick();
        assertEquals("March - 2027", monthly.statusText.getText().toString());
        assertEquals("100.0", text(row(report, 0), R.id.received));
        assertEquals("35.0", text(row(report, 0), R.id.consumed));
        // Next moves to the month of the second pair: 50 received and 10 consumed.
        monthly.nextButton.performClick();
        assertEquals("50.0", text(row(report, 0), R.id.received));
        assertEquals("10.0", text(row(report, 0), R.id.consumed));
        monthly.nextButton.performClick();
        assertEquals("May - 2027", monthly.statusText.getText().toString());
        // A month without entries shows no rows.
        assertEquals(0, list(report).getChildCount());
    }

    @Test
    public void stockSummaryBalancesEachMaterial() {
        report.viewPager.setCurrentItem(1);
        assertEquals("Cement", text(row(report, 0), R.id.name));
        // Totals run across months: received 100 + 50 = 150, consumed 35 + 10 = 45, balance 150 −
        // 45 = 105.
        assertEquals("150.0", text(row(report, 0), R.id.received));
        assertEquals("45.0", text(row(report, 0), R.id.consumed));
        assertEquals("105.0", text(row(report, 0), R.id.balance));
    }

    @Test
    public void dailyReportShowsTheChosenDay() throws Exception {
        report.viewPager.setCurrentItem(2);
        DailyReportFragment daily = (DailyReportFragment) report.pagerAdapter.fragments.get(2);
        // The chosen day holds only the 10-bag consume, so received reads 0.0.
        daily.onDateSelected(new SimpleDateFormat("dd-MM-yyyy").parse("05-04-2027").getTime());
        assertEquals(1, list(report).getChildCount());
        assertEquals("0.0", text(row(report, 0), R.id.received));
        assertEquals("10.0", text(row(report, 0), R.id.consumed));
    }

    @Test
    public void downloadSavesAndOpensTheReport() throws Exception {
        // Download saves the report as an image and opens it in the zoom viewer by file path.
        store.downloadButton.performClick();
        waitFor();
        Intent opened = shadowOf(store).getNextStartedActivity();
        assertEquals(ZoomImageActivity.class.getName(), opened.getComponent().getClassName());
        BufferedImage saved = ImageIO.read(new File(opened.getStringExtra("PATH")));
        // The saved image's height must equal 24 * 2 + 16, the size the message gives to a header
        // and the single material, so an extra or missing row changes it.
        assertEquals("a header and one material", 24 * 2 + 16, saved.getHeight());
    }
}
