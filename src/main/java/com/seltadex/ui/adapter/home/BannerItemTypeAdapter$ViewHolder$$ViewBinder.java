/*
 * Finds the banner row's pager and page indicator by id and stores them in the holder's fields. A
 * missing view fails with the quoted field name.
 */
package com.seltadex.ui.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class BannerItemTypeAdapter$ViewHolder$$ViewBinder<T extends com.seltadex.ui.adapter.home.BannerItemTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner_pager, "field 'bannerPager'");
    target.bannerPager = finder.castView(view, R.id.banner_pager, "field 'bannerPager'");
    view = finder.findRequiredView(source, R.id.line_page_indicator, "field 'linePageIndicator'");
    target.linePageIndicator = finder.castView(view, R.id.line_page_indicator, "field 'linePageIndicator'");
  }

  /**
   * Setting both fields to null drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.bannerPager = null;
    target.linePageIndicator = null;
  }
}
