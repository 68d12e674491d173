package com.seltadex.ui.activity;

import android.content.DialogInterface;

/**
 * Saves the chosen dialog index as returnType; the confirm step reads it later.
 */
class ReturnMoneyTypeSelectListener implements DialogInterface.OnClickListener {
    final AplyReturnMoneyActivity activity;

    ReturnMoneyTypeSelectListener(AplyReturnMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.returnType = which;
    }
}
