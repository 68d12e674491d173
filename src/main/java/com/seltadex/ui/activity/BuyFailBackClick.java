/*
 * Debounced click handler that forwards the back button tap to the failure screen's back method
 * with the view.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyFailBackClick extends DebouncingOnClickListener {
    final BuyFailActivity$$ViewBinder binder;
    final BuyFailActivity activity;

    BuyFailBackClick(BuyFailActivity$$ViewBinder viewBinder, BuyFailActivity target) {
        binder = viewBinder;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.back(view);
    }
}
