// Stand-in for AndroidX FragmentPagerAdapter: each page is a fragment shown in the ViewPager.
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) { manager = fragmentManager; }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Calls getItem for every page shown; AndroidX reuses a fragment it already added for that
        // position.
        Fragment fragment = getItem(position);
        manager.attach(fragment, container);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) { manager.detach((Fragment) object); }
}
