/*
 * Sends a debounced tap to ShopDetailsActivityABTest.buy with the tapped view; a quick second tap
 * before the debouncer re-enables is ignored.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyClickListener extends DebouncingOnClickListener {
    final ShopDetailsActivityABTest$$ViewBinder binder;
    final ShopDetailsActivityABTest activity;

    BuyClickListener(ShopDetailsActivityABTest$$ViewBinder binder, ShopDetailsActivityABTest activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.buy(view);
    }
}
