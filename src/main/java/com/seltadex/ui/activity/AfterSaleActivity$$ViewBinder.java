/*
 * Binds the after-sale list screen's list, empty-message text and empty container onto the
 * activity's fields by resource id, and clears them on unbind. The quoted field description is
 * what ButterKnife reports when the id is missing or the view has the wrong type.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class AfterSaleActivity$$ViewBinder<T extends com.seltadex.ui.activity.AfterSaleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.text_view_empty, "field 'mTextViewEmpty'");
    target.mTextViewEmpty = finder.castView(view, R.id.text_view_empty, "field 'mTextViewEmpty'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
  }

  /**
   * Nulls each bound field so the activity stops holding the views after unbind.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.mTextViewEmpty = null;
    target.mEmptyView = null;
  }
}
