package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that sends the tapped view to buy; binder is kept but not used.
 */
class BuyClickListener2 extends DebouncingOnClickListener {
    final ShopDetailsActivityForTrolley$$ViewBinder binder;
    final ShopDetailsActivityForTrolley trolley;

    BuyClickListener2(
            ShopDetailsActivityForTrolley$$ViewBinder binder, ShopDetailsActivityForTrolley trolley) {
        this.binder = binder;
        this.trolley = trolley;
    }

    @Override
    public void doClick(View view) {
        trolley.buy(view);
    }
}
