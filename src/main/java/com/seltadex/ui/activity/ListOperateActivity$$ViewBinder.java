/*
 * Binds ListOperateActivity's single list view to mListView by id, failing if the layout lacks
 * that id. unbind clears the field so the activity keeps no view reference afterwards.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class ListOperateActivity$$ViewBinder<T extends ListOperateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
