/*
 * Finds the grab row's root, title text, title line, time text, pager and the pager's parent
 * layout by id, and stores them in the holder. A missing view fails with the quoted field name,
 * and unbind sets every field to null.
 */
package com.seltadex.ui.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class GrabTheHourItemTypeAdapter$ViewHolder$$ViewBinder<T extends com.seltadex.ui.adapter.home.GrabTheHourItemTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grab_root_view, "field 'grabRootView'");
    target.grabRootView = finder.castView(view, R.id.grab_root_view, "field 'grabRootView'");
    // The title and time fields reuse the shared home title ids for text and note, under their own
    // field names.
    view = finder.findRequiredView(source, R.id.home_title_text, "field 'grabTextTitle'");
    target.grabTextTitle = finder.castView(view, R.id.home_title_text, "field 'grabTextTitle'");
    view = finder.findRequiredView(source, R.id.home_title_line, "field 'grabLine'");
    // Stored without a cast, since the field is a plain View.
    target.grabLine = view;
    view = finder.findRequiredView(source, R.id.home_title_note, "field 'grabTextTime'");
    target.grabTextTime = finder.castView(view, R.id.home_title_note, "field 'grabTextTime'");
    view = finder.findRequiredView(source, R.id.grab_view_pager, "field 'grabViewPager'");
    target.grabViewPager = finder.castView(view, R.id.grab_view_pager, "field 'grabViewPager'");
    view = finder.findRequiredView(source, R.id.grab_view_pager_parent, "field 'grabviewPagerParent'");
    target.grabviewPagerParent = finder.castView(view, R.id.grab_view_pager_parent, "field 'grabviewPagerParent'");
  }

  @Override public void unbind(T target) {
    target.grabRootView = null;
    target.grabTextTitle = null;
    target.grabLine = null;
    target.grabTextTime = null;
    target.grabViewPager = null;
    target.grabviewPagerParent = null;
  }
}
