/*
 * Starts the exit animation on a cancel tap, but ignores the tap while animating is true, so the
 * entrance and exit sequences cannot overlap.
 */
package com.seltadex.ui.activity;

import android.view.View;

class ShareCancelClickListener2 implements View.OnClickListener {
    final ShareShopDetailsActivity activity;

    ShareCancelClickListener2(ShareShopDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.animating) {
            activity.animateOut();
        }
    }
}
