/*
 * Dialog button handler whose only action is to dismiss the dialog it belongs to.
 */
package com.seltadex.ui.activity;

import android.content.DialogInterface;

class OrderDetailsDialogDismissListener implements DialogInterface.OnClickListener {
    final OrderDetailsActivity activity;

    OrderDetailsDialogDismissListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
