/*
 * Serves a caller-built list of fragments to a ViewPager through FragmentPagerAdapter, where the
 * page count is the list size and page n is the fragment at index n.
 */
package kaixin1.jiri1.fragment.lazyloadfragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * One page per fragment, in list order.
 */
public class XEFmPagerAdapter extends FragmentPagerAdapter {
    /**
     * Only the reference is stored, so later changes to the caller's list change what getItem and
     * getCount return.
     */
    private ArrayList<Fragment> fragments;

    public XEFmPagerAdapter(ArrayList<Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
