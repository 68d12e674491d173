/*
 * Binds the list_view_country_regional view into a RegionalActivity's mListView and clears it in
 * unbind. A layout without that id fails bind.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.LoadMoreListView;

public class RegionalActivity$$ViewBinder<T extends RegionalActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view_country_regional, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view_country_regional, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
