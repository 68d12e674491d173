/*
 * Debounced click handler, created by the fans screen's view binder, that passes the clicked view
 * to ActtentionFansActivity.myFans; the parent class drops rapid repeat clicks.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FansClickListener extends DebouncingOnClickListener {
    final ActtentionFansActivity$$ViewBinder binder;
    final ActtentionFansActivity activity;

    FansClickListener(ActtentionFansActivity$$ViewBinder binder, ActtentionFansActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.myFans(view);
    }
}
