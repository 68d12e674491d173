/*
 * Butter Knife click binding that passes the clicked view on to the activity's buyOrRecieve. Its
 * DebouncingOnClickListener base drops a click that follows the previous one too closely.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailsBuyClickListener extends DebouncingOnClickListener {
    final OrderDetailsActivity$$ViewBinder binder;
    final OrderDetailsActivity activity;

    OrderDetailsBuyClickListener(OrderDetailsActivity$$ViewBinder binder, OrderDetailsActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.buyOrRecieve(view);
    }
}
