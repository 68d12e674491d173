/*
 * Binds CommentListActivity's swipe layout and comment list into its fields and sends clicks on
 * the add-comment view to the activity through CommentListAddClick; unbind nulls the two fields.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class CommentListActivity$$ViewBinder<T extends CommentListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.list_view_comment, "field 'commentListView'");
    target.commentListView = finder.castView(view, R.id.list_view_comment, "field 'commentListView'");
    // No field is kept for this view; it only receives the click listener.
    view = finder.findRequiredView(source, R.id.text_view_add_comment, "method 'addComment'");
    view.setOnClickListener(new CommentListAddClick(this, target));
  }

  @Override public void unbind(T target) {
    target.swipeRefreshLayout = null;
    target.commentListView = null;
  }
}
