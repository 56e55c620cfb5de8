/*
 * Base fragment that keeps its host in onCreate when the host is a FinanceReportActivity, then
 * forwards transaction requests to it.
 */
package app.finance.report;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dratalor.financrr.models.TransactionResponse;
import com.dratalor.financrr.ui.finance.report.FinanceReportActivity;

import java.util.List;

public class ReportFragment extends Fragment {
    public FinanceReportActivity activity ;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() instanceof FinanceReportActivity) {
            activity = (FinanceReportActivity) getActivity();
        }

    }

    /**
     * Works only after onCreate found a FinanceReportActivity host; otherwise activity is null
     * here.
     */
    public List<TransactionResponse> getTransactions() {
        return activity.getTransactions();
    }
}
