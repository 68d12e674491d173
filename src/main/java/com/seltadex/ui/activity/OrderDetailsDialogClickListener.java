/*
 * Dialog button listener that hands the dialog and the pressed button code to the activity's
 * onCancelConfirmed, which decides what the button does. The constructor is private, so instances
 * are built only through the static factories.
 */
package com.seltadex.ui.activity;

import android.content.DialogInterface;

final class OrderDetailsDialogClickListener implements DialogInterface.OnClickListener{
    private final OrderDetailsActivity activity;

    private OrderDetailsDialogClickListener(OrderDetailsActivity activity){
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(OrderDetailsActivity activity){
        return new OrderDetailsDialogClickListener(activity);
    }

    private static DialogInterface.OnClickListener createAlt(OrderDetailsActivity activity){
        return new OrderDetailsDialogClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which){
        // which is the button constant; for example, DialogInterface.BUTTON_POSITIVE is -1.
        activity.onCancelConfirmed(dialog,which);
    }
}
