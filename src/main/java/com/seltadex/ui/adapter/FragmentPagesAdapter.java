/*
 * Pages a list of fragments in a ViewPager through FragmentStatePagerAdapter.
 */
package com.seltadex.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages a fixed list of fragments, one page each.
 */
public class FragmentPagesAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    public FragmentPagesAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The same instance from the list is returned each time a page is needed.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count follows the list's current size, so the list must not be null.
        return fragments.size();
    }
}
