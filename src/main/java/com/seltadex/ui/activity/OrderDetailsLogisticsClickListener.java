/*
 * Butter Knife click binding that passes the clicked view to the activity's clickSeeLogistics. Its
 * DebouncingOnClickListener base drops a click that follows the previous one too closely.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailsLogisticsClickListener extends DebouncingOnClickListener {
    final OrderDetailsActivity$$ViewBinder binder;
    final OrderDetailsActivity activity;

    OrderDetailsLogisticsClickListener(final OrderDetailsActivity$$ViewBinder binder, final OrderDetailsActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(final View view) {
        activity.clickSeeLogistics(view);
    }
}
