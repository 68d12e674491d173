/*
 * Debounced click handler that passes the tapped view to the activity's clickAddTag. The
 * debouncing base class ignores a click that arrives while an earlier one is still being handled,
 * so a quick double tap calls clickAddTag once.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClickAddTagListener extends DebouncingOnClickListener {
    final SendBBSActivity$$ViewBinder binder;
    final SendBBSActivity activity;

    ClickAddTagListener(SendBBSActivity$$ViewBinder sendBBSActivity$$ViewBinder, SendBBSActivity activity) {
        this.binder = sendBBSActivity$$ViewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickAddTag(view);
    }
}
