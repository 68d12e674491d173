/*
 * Gets the InputMethodManager from the given context and asks it to show, hide or toggle the
 * keyboard.
 */
package com.seltadex.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a view.
 */
public class KeyboardUtils {

    private static InputMethodManager manager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(View view, Context context) {
        // The keyboard only opens for the view that has focus.
        view.requestFocus();
        manager(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view, Context context) {
        // The window token is null for a detached view, and then nothing is hidden.
        manager(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void toggleSoftInput(View view, Context context) {
        view.requestFocus();
        // toggleSoftInput does not take the view; focus only decides where typed text goes.
        manager(context).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
