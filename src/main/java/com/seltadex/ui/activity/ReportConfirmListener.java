/*
 * Confirm button of the report dialog; it reaches the activity through the ReportClickAction and
 * calls loadShareInfo.
 */
package com.seltadex.ui.activity;

import android.content.DialogInterface;

class ReportConfirmListener implements DialogInterface.OnClickListener {
    final ReportClickAction handler;

    ReportConfirmListener(ReportClickAction handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.activity.loadShareInfo();
    }
}
