/*
 * Debounced Butter Knife listener that sends a click on its view to
 * RenZhengSuccessActivity.checkOrder. The binder is stored and never read here.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckOrderClickListener extends DebouncingOnClickListener {
    final RenZhengSuccessActivity$$ViewBinder binder;
    final RenZhengSuccessActivity activity;

    CheckOrderClickListener(RenZhengSuccessActivity$$ViewBinder binder, RenZhengSuccessActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The debouncing base class drops rapid repeat clicks before this runs.
     */
    @Override
    public void doClick(View view) {
        activity.checkOrder(view);
    }
}
