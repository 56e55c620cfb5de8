// Stand-in for AndroidX ViewPager: shows the adapter's page for the selected position.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    PagerAdapter adapter;
    Object page;
    int current = -1;

    public ViewPager(Context context) { super(context); }

    public ViewPager(Context context, AttributeSet attrs) { super(context, attrs); }

    public PagerAdapter getAdapter() { return adapter; }

    public void setAdapter(PagerAdapter adapter) {
        if (page != null) this.adapter.destroyItem(this, current, page);
        page = null;
        current = -1;
        this.adapter = adapter;
        if (adapter != null && adapter.getCount() > 0) show(0);
    }

    public int getCurrentItem() { return current; }

    public void setCurrentItem(int item) {
        // This stub ignores an out-of-range item, whereas AndroidX clamps it to the first or last
        // page.
        if (adapter == null || item == current || item < 0 || item >= adapter.getCount()) return;
        show(item);
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) listener.onPageSelected(item);
    }

    void show(int item) {
        // This stub keeps only one page at a time; AndroidX also keeps neighbouring pages
        // instantiated.
        if (page != null) adapter.destroyItem(this, current, page);
        current = item;
        page = adapter.instantiateItem(this, item);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) { listeners.add(listener); }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
