package com.seltadex.ui.activity;

import android.content.DialogInterface;

/**
 * Confirm button of the receipt dialog: confirms receipt of the current order by its id.
 */
class OrderDetailsCancelOrderListener implements DialogInterface.OnClickListener {
    final OrderDetailsActivity activity;

    OrderDetailsCancelOrderListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.confirmReceipt(activity.orderId);
    }
}
