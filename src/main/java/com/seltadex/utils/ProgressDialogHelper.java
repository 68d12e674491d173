/*
 * Wraps an AlertDialog built with the progress_dialog layout and the AppDialogTheme style. show
 * checks the owning activity, and both show and dismiss catch exceptions, so calls after the
 * window is gone print a stack trace instead of crashing.
 */
package com.seltadex.utils;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.seltadex.R;

/**
 * 自定义进度条
 */
public class ProgressDialogHelper {


    private AlertDialog dialog;
    private Activity activity;

    public ProgressDialogHelper(Activity activity){
        // Kept so that show can skip a null or finishing activity.
        this.activity = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.AppDialogTheme);
        builder.setView(R.layout.progress_dialog);
        dialog = builder.create();
    }

    public void setCancelable(boolean flag) {
        dialog.setCancelable(flag);
    }

    public void setCanceledOnTouchOutside(boolean flag) {
        dialog.setCanceledOnTouchOutside(flag);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        try {
            if (activity != null && !activity.isFinishing()) {
                // A dialog already on screen is dismissed and shown again.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }
    public void dismiss(){
        try {
            // Dismissing after the window is gone can throw; the exception is printed and dropped.
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
