package app.store.ui;

import androidx.viewpager.widget.ViewPager;

import com.dratalor.storeapp.ui.store.StoreActivity;

public class StorePageListener implements ViewPager.OnPageChangeListener {
    public final StoreActivity activity;

    public StorePageListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Only onPageSelected forwards to the activity; the other two callbacks are empty, so those
     * notifications are ignored.
     */
    @Override
    public void onPageSelected(int position) {
        StoreActivity.selectPage(activity, position);
    }
}
