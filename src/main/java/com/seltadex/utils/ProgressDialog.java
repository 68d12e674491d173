/*
 * Wraps an AlertDialog built from the progress layout and the app dialog theme, showing it only
 * while the owning activity is not finishing.
 */
package com.seltadex.utils;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.seltadex.R;

public class ProgressDialog {

    private Activity        mActivity;
    private AlertDialog     mAlertDialog;

    public ProgressDialog(Activity activity) {
        mActivity = activity;

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity, R.style.AppDialogTheme);
        alertDialogBuilder.setView(R.layout.progress_dialog);
        mAlertDialog = alertDialogBuilder.create();
    }

    public boolean isShowing() {
        return mAlertDialog.isShowing();
    }

    public void show() {
        if (mActivity != null && !mActivity.isFinishing()) {
            // A dialog already showing is dismissed and shown again, so repeated show calls leave
            // one visible.
            if (mAlertDialog.isShowing()) {
                mAlertDialog.dismiss();
            }
            mAlertDialog.show();
        }
    }

    public void dismiss() {
        mAlertDialog.dismiss();
    }
}
