/*
 * Hides the soft keyboard when a touch starts on the view it is set on. It uses the window token
 * of SearchActivity's mTextViewSearch, so it acts on that view's window.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class SearchHideKeyboardTouchListener implements View.OnTouchListener {
    final SearchActivity activity;

    SearchHideKeyboardTouchListener(SearchActivity act) {
        this.activity = act;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false lets the touch continue to the view.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.mTextViewSearch.getWindowToken(), 0);
        return false;
    }
}
