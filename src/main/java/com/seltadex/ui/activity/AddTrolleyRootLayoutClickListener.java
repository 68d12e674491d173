/*
 * Routes a debounced tap on AddTrolleyActivity's root layout to its mRootLayout method, passing
 * the tapped view through; taps that land before the debouncer re-enables itself are dropped.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTrolleyRootLayoutClickListener extends DebouncingOnClickListener {
    final AddTrolleyActivity$$ViewBinder binder;
    final AddTrolleyActivity activity;

    AddTrolleyRootLayoutClickListener(AddTrolleyActivity$$ViewBinder binder, AddTrolleyActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.mRootLayout(view);
    }
}
