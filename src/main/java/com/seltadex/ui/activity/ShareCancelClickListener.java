/*
 * Cancel tap handler for ShareAcivity that starts animateOut only when no share animation is
 * running, so taps during an animation are ignored.
 */
package com.seltadex.ui.activity;

import android.view.View;

class ShareCancelClickListener implements View.OnClickListener {
    final ShareAcivity activity;

    ShareCancelClickListener(ShareAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.animating) {
            activity.animateOut();
        }
    }
}
