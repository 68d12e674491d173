/*
 * Butter Knife binder that copies the tab layout and pager views into MiaoGoodProductActivity's
 * fields; findRequiredView fails if either id is missing, and unbind nulls both fields so the
 * activity stops holding the views.
 */
package com.seltadex.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

// Generated code from Butter Knife. Do not modify!
public class MiaoGoodProductActivity$$ViewBinder<T extends MiaoGoodProductActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabLayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.pageContent, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pageContent, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
