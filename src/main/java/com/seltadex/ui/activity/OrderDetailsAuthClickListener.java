/*
 * On click, opens AuthenticationActivity for the current order, passing an empty string, the order
 * id, the string "2" and the trimmed user name shown on screen.
 */
package com.seltadex.ui.activity;

import android.view.View;

class OrderDetailsAuthClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;

    OrderDetailsAuthClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String uName = activity.tvUserName.getText().toString().trim();
        AuthenticationActivity.start(activity, "",
                activity.orderId, "2", uName);
    }
}
