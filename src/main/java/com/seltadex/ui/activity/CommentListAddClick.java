/*
 * Debounced click handler that forwards the add comment tap to the comment list screen's
 * addComment method, passing the view.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentListAddClick extends DebouncingOnClickListener {
    final CommentListActivity$$ViewBinder binder;
    final CommentListActivity activity;

    CommentListAddClick(CommentListActivity$$ViewBinder viewBinder, CommentListActivity target) {
        binder = viewBinder;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.addComment(view);
    }
}
