package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that sends the tapped view to add2Car; binder is kept but not used here.
 */
class AddToCartClickListener extends DebouncingOnClickListener {
    final ShopDetailsActivityForTrolley$$ViewBinder binder;
    final ShopDetailsActivityForTrolley trolley;

    AddToCartClickListener(
            ShopDetailsActivityForTrolley$$ViewBinder binder, ShopDetailsActivityForTrolley trolley) {
        this.binder = binder;
        this.trolley = trolley;
    }

    @Override
    public void doClick(View view) {
        trolley.add2Car(view);
    }
}
