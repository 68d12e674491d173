/*
 * Finds the coupon screen's tab layout and view pager by id, casts them and stores them on the
 * target; unbind nulls both fields.
 */
package com.seltadex.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class MyCouponsActivity$$ViewBinder<T extends com.seltadex.ui.activity.MyCouponsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabLayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.pageContent, "field 'mPageContent'");
    target.mPageContent = finder.castView(view, R.id.pageContent, "field 'mPageContent'");
  }

  @Override public void unbind(T target) {
    target.mTabLayout = null;
    target.mPageContent = null;
  }
}
