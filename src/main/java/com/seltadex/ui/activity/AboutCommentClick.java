/*
 * Debounced click handler that forwards a tap to the about screen's clickComment method, passing
 * along the tapped view.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutCommentClick extends DebouncingOnClickListener {
    final AboutActivity$$ViewBinder binder;
    final AboutActivity activity;

    AboutCommentClick(AboutActivity$$ViewBinder viewBinder, AboutActivity target) {
        binder = viewBinder;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.clickComment(view);
    }
}
