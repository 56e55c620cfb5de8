package app.finance.ui;

import androidx.viewpager.widget.ViewPager;

import com.dratalor.financrr.ui.finance.FinanceActivity;

public class FinancePageListener implements ViewPager.i_2 {
    public final FinanceActivity activity;
    public FinancePageListener(FinanceActivity activity){
        this.activity=activity;
    }
    /**
     * Only page selection matters here; the other two callbacks stay empty.
     */
    @Override
    public void a(int i, float v, int i2) {

    }

    @Override
    public void b(int i) {
        FinanceActivity.setCurrentPosition(activity,i);
        activity.onPageChanged(i);
    }

    @Override
    public void a(int i) {


    }
}
