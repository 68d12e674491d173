/*
 * Confirm handler for the return-type dialog. It reads selectedIndex, which
 * ReturnGoodsTypeSelectListener stores on each choice. Any index except 1, say 0, opens the
 * refund-only screen with this order's data and closes this one. Index 1 leaves the user here.
 */
package com.seltadex.ui.activity;

import android.content.DialogInterface;

class ReturnGoodsConfirmListener implements DialogInterface.OnClickListener {
    final AplyReturnGoodsActivity activity;

    ReturnGoodsConfirmListener(AplyReturnGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(this.activity.selectedIndex != 1) {
            AplyReturnMoneyActivity.start(this.activity, this.activity.orderDetailId, this.activity.money, this.activity.status, this.activity.orderNumber);
            this.activity.finish();
        }
    }
}
