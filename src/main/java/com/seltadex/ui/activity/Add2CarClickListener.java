package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by the base class, so rapid repeat taps call add2Car once.
 */
class Add2CarClickListener extends DebouncingOnClickListener {
    final ShopDetailsActivityABTest$$ViewBinder binder;
    final ShopDetailsActivityABTest test;

    Add2CarClickListener(ShopDetailsActivityABTest$$ViewBinder binder, ShopDetailsActivityABTest test) {
        this.binder = binder;
        this.test = test;
    }

    @Override
    public void doClick(View view) {
        test.add2Car(view);
    }
}
