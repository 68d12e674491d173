/*
 * Closes the dialog it was built with, then increments the stored start count through
 * UserInfoStore. That is the count CheckUpdateCallback compares with 2 before showing the rate
 * dialog.
 */
package com.seltadex.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.seltadex.application.App;
import com.seltadex.utils.UserInfoStore;

class DismissRateClickListener implements View.OnClickListener {
    final SettingActivity activity;
    final AlertDialog dialog;

    DismissRateClickListener(SettingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        UserInfoStore.incrementStartCount(App.appContext);
    }
}
