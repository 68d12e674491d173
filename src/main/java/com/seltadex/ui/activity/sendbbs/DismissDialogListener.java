/*
 * Dialog button handler that only closes the dialog; it does not touch the stored activity, so the
 * dialog activity stays open.
 */
package com.seltadex.ui.activity.sendbbs;

import android.content.DialogInterface;

/**
 * 关闭删除图片对话框的监听器
 */
class DismissDialogListener implements DialogInterface.OnClickListener {

    final PhotoEditDialogActivity activity;

    DismissDialogListener(PhotoEditDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
