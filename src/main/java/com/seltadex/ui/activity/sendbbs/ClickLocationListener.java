/*
 * Debounced click handler that passes the tapped view to the activity's clickLocation. The
 * debouncing base class ignores a click that arrives while an earlier one is still being handled,
 * so a quick double tap calls clickLocation once.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClickLocationListener extends DebouncingOnClickListener {
    final SendBBSActivity$$ViewBinder binder;
    final SendBBSActivity activity;

    ClickLocationListener(SendBBSActivity$$ViewBinder sendBBSActivity$$ViewBinder, SendBBSActivity activity) {
        this.binder = sendBBSActivity$$ViewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickLocation(view);
    }
}
