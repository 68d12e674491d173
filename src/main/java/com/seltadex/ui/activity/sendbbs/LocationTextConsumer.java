package com.seltadex.ui.activity.sendbbs;

import android.text.TextUtils;
import android.view.View;

import com.seltadex.ActionCallback;
import com.seltadex.TextChangeEvent;

class LocationTextConsumer implements ActionCallback {
    final SendBBSActivity activity;

    LocationTextConsumer(SendBBSActivity sendBBSActivity) {
        this.activity = sendBBSActivity;
    }

    @Override
    public void call(Object obj) {
        updateLocationClearButton((TextChangeEvent) obj);
    }

    /**
     * Hides the clear button for blank text and for the failure message, so the user cannot clear
     * a prompt that asks them to retry.
     */
    public void updateLocationClearButton(TextChangeEvent textChangeEvent) {
        String trim = textChangeEvent.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            this.activity.mImageViewLocationClear.setVisibility(View.GONE);
        } else if (trim.equals("定位失败，请重试")) {
            this.activity.mImageViewLocationClear.setVisibility(View.GONE);
        } else {
            this.activity.mImageViewLocationClear.setVisibility(View.VISIBLE);
        }
    }
}
