/*
 * Debounced click listener that passes a click on the bound view to ShareAcivity.mRootLayout; the
 * ButterKnife base class drops rapid repeat clicks.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RootLayoutClickListener extends DebouncingOnClickListener {
    final ShareAcivity$$ViewBinder binder;
    final ShareAcivity activity;

    RootLayoutClickListener(ShareAcivity$$ViewBinder binder, ShareAcivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.mRootLayout(view);
    }
}
