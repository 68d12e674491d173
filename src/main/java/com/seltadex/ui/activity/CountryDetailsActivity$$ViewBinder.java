/*
 * Copies the tab strip and page pager from a layout into a CountryDetailsActivity's fields, and
 * clears them again. bind finds each view by id through the finder, which requires it to be
 * present, and casts it to the field's type; unbind nulls both fields.
 */
package com.seltadex.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class CountryDetailsActivity$$ViewBinder<T extends CountryDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'"), R.id.tabLayout, "field 'mTabLayout'");
        target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.pageContent, "field 'mViewPager'"), R.id.pageContent, "field 'mViewPager'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the activity no longer holds either view, so any later use of mTabLayout or
        // mViewPager sees null.
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
