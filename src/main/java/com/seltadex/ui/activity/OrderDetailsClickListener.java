/*
 * Click listener that passes the clicked view to the activity's showCancelDialog. Because the
 * constructor is private, instances come only from the static factory methods.
 */
package com.seltadex.ui.activity;

import android.view.View;

final class OrderDetailsClickListener implements View.OnClickListener {
    private final OrderDetailsActivity activity;

    private OrderDetailsClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the listener typed as View.OnClickListener, so callers never name this class.
     */
    public static View.OnClickListener create(OrderDetailsActivity activity) {
        return new OrderDetailsClickListener(activity);
    }


    private static View.OnClickListener createAlt(OrderDetailsActivity activity) {
        return new OrderDetailsClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.showCancelDialog(view);
    }
}
