package app.finance.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dratalor.androidutils.models.Project;
import com.dratalor.financrr.ui.finance.FinanceActivity;

public abstract class BaseFinanceFragment extends Fragment {
    public FinanceActivity activity;
    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // activity stays null unless F() is a FinanceActivity, and then the helpers below throw
        // NullPointerException.
        if (F() instanceof FinanceActivity) {
            activity = (FinanceActivity) F();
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
