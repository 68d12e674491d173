/*
 * Forwards a debounced tap to ShopDetailsActivityABTest.trolley with the tapped view; a second tap
 * that arrives before the Butter Knife debouncer re-enables itself is dropped.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrolleyClickListener2 extends DebouncingOnClickListener {
    final ShopDetailsActivityABTest$$ViewBinder binder;
    final ShopDetailsActivityABTest activity;

    TrolleyClickListener2(ShopDetailsActivityABTest$$ViewBinder binder, ShopDetailsActivityABTest activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.trolley(view);
    }
}
