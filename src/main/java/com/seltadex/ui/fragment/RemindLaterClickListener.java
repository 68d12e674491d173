/*
 * Closes the given dialog and stores the current time in epoch milliseconds as the refused time.
 * UpdateDialogCancelListener writes the same record when a dialog that needs no restart is
 * cancelled.
 */
package com.seltadex.ui.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.seltadex.utils.UserInfoStore;

class RemindLaterClickListener implements View.OnClickListener {
    final MainFragment fragment;
    final AlertDialog dialog;

    RemindLaterClickListener(MainFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        UserInfoStore.saveRefusedTime(fragment.getActivity(), System.currentTimeMillis());
    }
}
