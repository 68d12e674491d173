/*
 * Dismiss handler for the album popup that flips the center image's selected state and, when that
 * leaves it unselected, turns it back with a rotationX animation.
 */
package com.seltadex.ui.activity.sendbbs;

import android.widget.PopupWindow;

import android.animation.ObjectAnimator;

/**
 * 专辑弹出框关闭监听器
 */
class PopupDismissListener implements PopupWindow.OnDismissListener {

    final PhotoActivity activity;

    PopupDismissListener(PhotoActivity photoActivity) {
        this.activity = photoActivity;
    }

    @Override
    public void onDismiss() {

        // The flag is toggled rather than cleared, so the branch below runs only when the icon was
        // selected before; it rotates from 180 to 0 degrees over 300 ms.
        activity.centerImageView.setSelected(!activity.centerImageView.isSelected());

        if (!activity.centerImageView.isSelected()) {
            ObjectAnimator.ofFloat(activity.centerImageView, "rotationX", new float[]{180f, 0f})
                    .setDuration(300L)
                    .start();
            activity.popupWindow.dismiss();
        }
    }
}
