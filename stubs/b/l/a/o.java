// Stand-in for AndroidX FragmentPagerAdapter under its shortened name (a(int) = getItem): each page is a fragment shown in the ViewPager.
package b.l.a;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

public abstract class o extends PagerAdapter {
    final FragmentManager manager;

    public o(h_2 fragmentManager) { manager = (FragmentManager) fragmentManager; }

    public abstract Fragment a(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = a(position);
        manager.attach(fragment, container);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) { manager.detach((Fragment) object); }
}
