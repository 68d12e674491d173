/*
 * Creates an AlertDialog without showing it, with a layout resource as its content, so callers
 * decide when to show and dismiss it.
 */
package com.seltadex.util;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.seltadex.R;

/**
 * Builds the loading dialog: the given layout (the progress layout for 0) in the given theme,
 * with the message as its title when there is one.
 */
public final class DialogUtil {

    private DialogUtil() {
    }

    public static Dialog createDialog(Activity activity, String message, int theme, int layoutRes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, theme);
        builder.setView(layoutRes != 0 ? layoutRes : R.layout.progress_dialog);
        // A null or empty message leaves the dialog without a title, so only the layout shows.
        if (!TextUtils.isEmpty(message)) {
            builder.setTitle(message);
        }
        return builder.create();
    }
}
