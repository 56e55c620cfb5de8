/*
 * Callbacks through which a summary list is cleared and then filled.
 */
package app.report.summary;

import com.dratalor.storeapp.models.ReportSummery;

public interface SummaryListener {
    void onSummary(ReportSummery summary);

    void onSummariesDone();

    void clearSummaries();
}
