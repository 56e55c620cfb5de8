/*
 * Base for store report pages. onCreate keeps the host as activity only when it is a
 * StoreReportActivity, so under any other host, or before onCreate, activity is null.
 */
package app.report;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dratalor.storeapp.ui.store.report.StoreReportActivity;

public abstract class BaseReportFragment extends Fragment {
    public StoreReportActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof StoreReportActivity) {
            activity = (StoreReportActivity) getActivity();
        }
    }
}
