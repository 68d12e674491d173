package com.seltadex.ui.activity;

import android.content.DialogInterface;

/**
 * Saves the chosen dialog index as selectedIndex; the confirm step reads it later.
 */
class ReturnGoodsTypeSelectListener implements DialogInterface.OnClickListener {
    final AplyReturnGoodsActivity activity;

    ReturnGoodsTypeSelectListener(AplyReturnGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.selectedIndex = which;
    }
}
