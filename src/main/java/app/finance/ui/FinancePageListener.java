/*
 * Forwards ViewPager page selection to a FinanceActivity. The selected position is first stored
 * through the static FinanceActivity.setCurrentPosition, then passed to onPageChanged. Scroll
 * progress and scroll-state changes are ignored.
 */
package app.finance.ui;

import androidx.viewpager.widget.ViewPager;

import com.dratalor.financrr.ui.finance.FinanceActivity;

public class FinancePageListener implements ViewPager.OnPageChangeListener {
    public final FinanceActivity activity;
    public FinancePageListener(FinanceActivity activity){
        this.activity=activity;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        FinanceActivity.setCurrentPosition(activity,position);
        activity.onPageChanged(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {


    }
}
