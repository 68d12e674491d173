/*
 * Confirm handler for the refund-type dialog. It reads returnType, which
 * ReturnMoneyTypeSelectListener stores on each choice. Any value except 0, say 1, opens the
 * return-goods screen with this order's data and closes this one. A value of 0 stays here.
 */
package com.seltadex.ui.activity;

import android.content.DialogInterface;

class ReturnMoneyConfirmListener implements DialogInterface.OnClickListener {
    final AplyReturnMoneyActivity activity;

    ReturnMoneyConfirmListener(AplyReturnMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(this.activity.returnType != 0) {
            AplyReturnGoodsActivity.start(this.activity, this.activity.ordersDetailId, this.activity.money, this.activity.status, "0", this.activity.orderNumber);
            this.activity.finish();
        }
    }
}
