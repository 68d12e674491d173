/*
 * Rx action that shows the location clear icon only when the location text holds something other
 * than blank space or the fixed failure message.
 */
package com.seltadex.ui.activity.sendbbs;

import android.text.TextUtils;
import android.view.View;

import rx.functions.Action1;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

class LocationTextConsumer implements Action1 {
    final SendBBSActivity activity;

    LocationTextConsumer(SendBBSActivity sendBBSActivity) {
        this.activity = sendBBSActivity;
    }

    @Override
    public void call(Object obj) {
        updateLocationClearButton((TextViewTextChangeEvent) obj);
    }

    public void updateLocationClearButton(TextViewTextChangeEvent textChangeEvent) {
        // The text is trimmed before it is checked, so "  " counts as empty and the icon is
        // hidden.
        String text = textChangeEvent.text().toString().trim();
        if (TextUtils.isEmpty(text)) {
            this.activity.mImageViewLocationClear.setVisibility(View.GONE);
        } else if (text.equals("定位失败，请重试")) {
            this.activity.mImageViewLocationClear.setVisibility(View.GONE);
        } else {
            this.activity.mImageViewLocationClear.setVisibility(View.VISIBLE);
        }
    }
}
