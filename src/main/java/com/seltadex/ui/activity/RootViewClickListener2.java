/*
 * Forwards a debounced tap on ShareShopDetailsActivity's root view to mRootViewClick with the
 * tapped view; extra taps that arrive before the debouncer re-enables are ignored.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RootViewClickListener2 extends DebouncingOnClickListener {
    final ShareShopDetailsActivity$$ViewBinder binder;
    final ShareShopDetailsActivity activity;

    RootViewClickListener2(ShareShopDetailsActivity$$ViewBinder binder, ShareShopDetailsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.mRootViewClick(view);
    }
}
