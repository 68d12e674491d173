/*
 * Passes the delete button tap of a PhotoEditDialog on to the dialog's click listener.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.View;

/**
 * Forwards a tap on the delete item to the dialog's listener. Nothing happens if no listener has
 * been set.
 */
class PhotoEditRightClickListener implements View.OnClickListener {
    final PhotoEditDialog dialog;

    PhotoEditRightClickListener(PhotoEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at tap time, so one set after this object was built still gets the
        // tap.
        if (this.dialog.clickListener != null) {
            this.dialog.clickListener.onClickRight(view);
        }
    }
}
