/*
 * Click handler that calls dismiss() on the photo edit dialog activity whenever the view it is set
 * on is tapped.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.View;

/**
 * 照片编辑对话框的点击监听器
 */
class EditDialogTapListener implements View.OnClickListener {

    final PhotoEditDialogActivity activity;

    EditDialogTapListener(PhotoEditDialogActivity dialogActivity) {
        this.activity = dialogActivity;
    }

    @Override
    public void onClick(View v) {
        activity.dismiss();
    }
}
