/*
 * Touch listener that dismisses the given popup when a touch lifts with y below -1, which is above
 * the touched view's top edge. It returns true for every event, so the view consumes all touches
 * itself.
 */
package com.seltadex.ui.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

class PopupDismissTouchListener implements View.OnTouchListener {
    final SearchResultActivity activity;
    final PopupWindow popupWindow;

    PopupDismissTouchListener(SearchResultActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP && y < -1) {
            popupWindow.dismiss();
        }
        return true;
    }
}
