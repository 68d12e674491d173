package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by the base class, so a quick double tap calls buy once.
 */
class BuyClickListener extends DebouncingOnClickListener {
    final ShopDetailsActivityABTest$$ViewBinder binder;
    final ShopDetailsActivityABTest test;

    BuyClickListener(ShopDetailsActivityABTest$$ViewBinder binder, ShopDetailsActivityABTest test) {
        this.binder = binder;
        this.test = test;
    }

    @Override
    public void doClick(View view) {
        test.buy(view);
    }
}
