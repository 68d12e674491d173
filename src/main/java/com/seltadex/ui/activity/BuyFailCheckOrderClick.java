/*
 * Debounced click handler that forwards a tap to the payment failure screen's checkOrder method,
 * passing the view.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyFailCheckOrderClick extends DebouncingOnClickListener {
    final BuyFailActivity$$ViewBinder binder;
    final BuyFailActivity activity;

    BuyFailCheckOrderClick(BuyFailActivity$$ViewBinder viewBinder, BuyFailActivity target) {
        binder = viewBinder;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.checkOrder(view);
    }
}
