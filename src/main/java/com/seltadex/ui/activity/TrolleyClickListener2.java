package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by the base class, so rapid repeat taps call trolley once.
 */
class TrolleyClickListener2 extends DebouncingOnClickListener {
    final ShopDetailsActivityABTest$$ViewBinder binder;
    final ShopDetailsActivityABTest test;

    TrolleyClickListener2(ShopDetailsActivityABTest$$ViewBinder binder, ShopDetailsActivityABTest test) {
        this.binder = binder;
        this.test = test;
    }

    @Override
    public void doClick(View view) {
        test.trolley(view);
    }
}
