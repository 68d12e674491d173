/*
 * Finds the collect screen's five required views by id (two title texts, the load-more grid, the
 * empty text and the empty layout), casts each to its field type and stores it on the target.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.LoadMoreGridView;

public class MyCollectPostActivity$$ViewBinder<T extends com.seltadex.ui.activity.MyCollectPostActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_left, "field 'textViewLeft'");
    target.textViewLeft = finder.castView(view, R.id.text_view_left, "field 'textViewLeft'");
    view = finder.findRequiredView(source, R.id.text_view_center, "field 'textViewCenter'");
    target.textViewCenter = finder.castView(view, R.id.text_view_center, "field 'textViewCenter'");
    view = finder.findRequiredView(source, R.id.collect_gridView, "field 'collectGridView'");
    target.collectGridView = finder.castView(view, R.id.collect_gridView, "field 'collectGridView'");
    view = finder.findRequiredView(source, R.id.text_view_empty, "field 'textViewEmpty'");
    target.textViewEmpty = finder.castView(view, R.id.text_view_empty, "field 'textViewEmpty'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
  }

  /**
   * Every field that bind sets is nulled here, so a view added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.textViewLeft = null;
    target.textViewCenter = null;
    target.collectGridView = null;
    target.textViewEmpty = null;
    target.emptyView = null;
  }
}
