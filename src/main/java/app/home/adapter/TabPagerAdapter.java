/*
 * Backs a ViewPager with a fixed list of MVP fragments. The list size is the page count, and the
 * fragment at each index is the page.
 */
package app.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.base.BaseMvpFragment;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    public List<BaseMvpFragment> fragments;

    public TabPagerAdapter(List<BaseMvpFragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the listed instance itself rather than creating a new fragment.
        return fragments.get(position);
    }
}
