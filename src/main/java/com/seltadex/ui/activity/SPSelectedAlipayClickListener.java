/*
 * Debounced Butter Knife listener that sends a click on its view to SPSelectedActivity.Alipay. The
 * binder is stored and never read here.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SPSelectedAlipayClickListener extends DebouncingOnClickListener {
    final SPSelectedActivity$$ViewBinder binder;
    final SPSelectedActivity activity;

    SPSelectedAlipayClickListener(SPSelectedActivity$$ViewBinder binder, SPSelectedActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The debouncing base class drops rapid repeat clicks before this runs.
     */
    @Override
    public void doClick(View view) {
        activity.Alipay(view);
    }
}
