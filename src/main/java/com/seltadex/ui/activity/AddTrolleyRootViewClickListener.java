/*
 * Forwards a click on the bound view to AddTrolleyActivity.mRootViewClick; the ButterKnife
 * debouncing base class calls doClick only after filtering out rapid repeat clicks.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTrolleyRootViewClickListener extends DebouncingOnClickListener {
    final AddTrolleyActivity$$ViewBinder binder;
    final AddTrolleyActivity activity;

    AddTrolleyRootViewClickListener(AddTrolleyActivity$$ViewBinder binder, AddTrolleyActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.mRootViewClick(view);
    }
}
