/*
 * Pager adapter fed by addFragment, which appends to two parallel lists so that page i shows
 * fragments[i] titled titles[i]; the page count is the fragment count.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    public TabPagerAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    public final List<Fragment> fragments =
            new ArrayList<>();

    public final List<String> titles =
            new ArrayList<>();

    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Empties both lists together so their indexes stay paired.
     */
    public void clearFragments() {
        fragments.clear();
        titles.clear();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Adding both in one call keeps each title at its fragment's index.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }



}
