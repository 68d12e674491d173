/*
 * Positive-button handler of the delete dialog: it closes the dialog, posts
 * PhotoEditDialogActivity.DELETE_EVENT on the default EventBus, then finishes the dialog activity.
 */
package com.seltadex.ui.activity.sendbbs;

import android.content.DialogInterface;

import de.greenrobot.event.EventBus;

/**
 * 确认删除图片
 */
class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final PhotoEditDialogActivity activity;

    DeleteConfirmListener(PhotoEditDialogActivity dialogActivity) {
        this.activity = dialogActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        EventBus.getDefault().post(PhotoEditDialogActivity.DELETE_EVENT);
        activity.finish();
    }
}
