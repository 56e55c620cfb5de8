package app.store.ui;

import androidx.viewpager.widget.ViewPager;

import com.dratalor.storeapp.ui.store.StoreActivity;

public class StorePageListener implements ViewPager.i_2 {
    public final StoreActivity activity;

    public StorePageListener(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int state) {

    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Only b forwards to the activity; both a overloads are empty, so those notifications are
     * ignored.
     */
    @Override
    public void b(int position) {
        StoreActivity.selectPage(activity, position);
    }
}
