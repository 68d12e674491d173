/*
 * Debounced click handler that forwards the pay again tap to the failure screen's rePay method,
 * passing the view.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyFailRePayClick extends DebouncingOnClickListener {
    final BuyFailActivity$$ViewBinder binder;
    final BuyFailActivity activity;

    BuyFailRePayClick(BuyFailActivity$$ViewBinder viewBinder, BuyFailActivity target) {
        binder = viewBinder;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.rePay(view);
    }
}
