/*
 * Dismisses the activity's popupWindow on a release above the view and consumes every touch.
 */
package com.seltadex.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class ExpPopupTouchListener implements View.OnTouchListener {
    final PostExpNumActicity activity;

    ExpPopupTouchListener(PostExpNumActicity postExpNumActicity) {
        this.activity = postExpNumActicity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The cast truncates toward zero, so -1.7 becomes -1 and does not dismiss; only a y of -2
        // or less does.
        int y = (int) motionEvent.getY();
        // A y below -1 lies above the top edge of the view.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && y < -1) {
            this.activity.popupWindow.dismiss();
        }
        return true;
    }
}
