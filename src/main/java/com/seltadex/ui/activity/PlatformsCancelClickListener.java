/*
 * Debounced click listener that forwards a click on the bound cancel view to
 * SharePlatformsActivity.shareCancel, with the ButterKnife base class dropping rapid repeat
 * clicks.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlatformsCancelClickListener extends DebouncingOnClickListener {
    final SharePlatformsActivity$$ViewBinder binder;
    final SharePlatformsActivity activity;

    PlatformsCancelClickListener(SharePlatformsActivity$$ViewBinder binder, SharePlatformsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.shareCancel(view);
    }
}
