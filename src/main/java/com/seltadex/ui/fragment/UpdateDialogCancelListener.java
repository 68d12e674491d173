/*
 * Handles cancelling the update dialog. With restartApp set it kills the app's own process and
 * then calls System.exit; otherwise it records the current time as the refused time, as the
 * remind-later button does.
 */
package com.seltadex.ui.fragment;

import android.content.DialogInterface;

import com.seltadex.utils.UserInfoStore;

class UpdateDialogCancelListener implements DialogInterface.OnCancelListener {
    final MainFragment fragment;
    final boolean restartApp;

    UpdateDialogCancelListener(MainFragment fragment, boolean restartApp) {
        this.fragment = fragment;
        this.restartApp = restartApp;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        if (restartApp) {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } else {
            UserInfoStore.saveRefusedTime(fragment.getActivity(), System.currentTimeMillis());
        }
    }
}
