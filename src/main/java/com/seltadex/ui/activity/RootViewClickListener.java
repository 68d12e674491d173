/*
 * Debounced click listener that passes a click on the bound view to ShareAcivity.mRootViewClick;
 * the ButterKnife base class drops rapid repeat clicks.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RootViewClickListener extends DebouncingOnClickListener {
    final ShareAcivity$$ViewBinder binder;
    final ShareAcivity activity;

    RootViewClickListener(ShareAcivity$$ViewBinder binder, ShareAcivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.mRootViewClick(view);
    }
}
