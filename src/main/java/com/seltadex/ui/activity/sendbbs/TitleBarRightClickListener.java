/*
 * Click handler for a photo-edit dialog's right title-bar button. It forwards the tap to the
 * dialog's listener, or does nothing when no listener is set.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.View;

class TitleBarRightClickListener implements View.OnClickListener {
    final PhotoEditDialog dialog;

    TitleBarRightClickListener(PhotoEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
     if (this.dialog.clickListener != null) {
            this.dialog.clickListener.onClickRight(view);
        }
    }
}
