/*
 * Base fragment for screens hosted by FinanceActivity. onCreate caches the host activity, and
 * getCurrentProject, showProgress and hideProgress each forward to that cached reference, so
 * subclasses should call them only after onCreate has run.
 */
package app.finance.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dratalor.androidutils.models.Project;
import com.dratalor.financrr.ui.finance.FinanceActivity;

public abstract class BaseFinanceFragment extends Fragment {
    public FinanceActivity activity;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity stays null unless getActivity() is a FinanceActivity, and then the helpers below throw
        // NullPointerException.
        if (getActivity() instanceof FinanceActivity) {
            activity = (FinanceActivity) getActivity();
        }
    }
    public Project getCurrentProject() {
        return activity.getSharedProject().getProject();
    }
    public void showProgress() {
        activity.showProgress();
    }

    public void hideProgress() {
        activity.hideProgress();
    }
}
