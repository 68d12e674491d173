/*
 * Closes the given dialog and stores the current time in milliseconds as the refused time through
 * UserInfoStore. ExitOnCancelListener writes the same record when a dialog is cancelled without
 * exitApp.
 */
package com.seltadex.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.seltadex.application.App;
import com.seltadex.utils.UserInfoStore;

class UpdateLaterClickListener implements View.OnClickListener {
    final SettingActivity activity;
    final AlertDialog dialog;

    UpdateLaterClickListener(SettingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        UserInfoStore.saveRefusedTime(App.appContext, System.currentTimeMillis());
    }
}
