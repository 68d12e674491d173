/*
 * Connects a BannerModelAdapter.ViewHolder to its layout: bind finds the looping banner pager and
 * the indicator LinearLayout by id in the source, casts each one and stores it in the holder, and
 * unbind sets both fields back to null.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.viewfow.LoopViewPager;

public class BannerModelAdapter$ViewHolder$$ViewBinder<T extends BannerModelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is missing, a required lookup throws, and the quoted field name appears in that
    // error.
    view = finder.findRequiredView(source, R.id.convenient_banner, "field 'mConvenientBanner'");
    target.mConvenientBanner = (LoopViewPager) finder.castView(view, R.id.convenient_banner, "field 'mConvenientBanner'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
    target.mIndicator = (LinearLayout) finder.castView(view, R.id.indicator, "field 'mIndicator'");
  }

  @Override public void unbind(T target) {
    target.mConvenientBanner = null;
    target.mIndicator = null;
  }
}
