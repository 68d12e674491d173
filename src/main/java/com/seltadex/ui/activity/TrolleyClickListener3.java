package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that sends the tapped view to trolley; binder is kept but not used.
 */
class TrolleyClickListener3 extends DebouncingOnClickListener {
    final ShopDetailsActivityForTrolley$$ViewBinder binder;
    final ShopDetailsActivityForTrolley trolley;

    TrolleyClickListener3(
            ShopDetailsActivityForTrolley$$ViewBinder binder, ShopDetailsActivityForTrolley trolley) {
        this.binder = binder;
        this.trolley = trolley;
    }

    @Override
    public void doClick(View view) {
        trolley.trolley(view);
    }
}
