/*
 * Debounced Butter Knife listener that sends a click on its view to
 * RenZhengSuccessActivity.conntinueShopping. The binder is stored and never read here.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContinueShoppingClickListener extends DebouncingOnClickListener {
    final RenZhengSuccessActivity$$ViewBinder binder;
    final RenZhengSuccessActivity activity;

    ContinueShoppingClickListener(RenZhengSuccessActivity$$ViewBinder binder, RenZhengSuccessActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The debouncing base class drops rapid repeat clicks before this runs.
     */
    @Override
    public void doClick(View view) {
        activity.conntinueShopping(view);
    }
}
