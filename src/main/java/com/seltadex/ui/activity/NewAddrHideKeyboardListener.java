/*
 * Hides the soft keyboard as soon as a touch begins on the view this listener is attached to,
 * using the window token of the activity's address field.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class NewAddrHideKeyboardListener implements View.OnTouchListener {
    final NewAddrActivity activity;

    NewAddrHideKeyboardListener(NewAddrActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.etAddr.getWindowToken(), 0);
        }
        // Returning false lets the same touch continue to the view's normal handling, such as a
        // click or a scroll.
        return false;
    }
}
