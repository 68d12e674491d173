/*
 * Forwards a debounced tap on ShareShopDetailsActivity's root layout to its mRootLayout method
 * with the tapped view; taps repeated before the debouncer resets are dropped.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RootLayoutClickListener2 extends DebouncingOnClickListener {
    final ShareShopDetailsActivity$$ViewBinder binder;
    final ShareShopDetailsActivity activity;

    RootLayoutClickListener2(ShareShopDetailsActivity$$ViewBinder binder, ShareShopDetailsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.mRootLayout(view);
    }
}
