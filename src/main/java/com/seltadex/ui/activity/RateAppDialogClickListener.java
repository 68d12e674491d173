/*
 * Opens a fixed web page through SettingActivity.openUrl, dismisses the dialog and increments the
 * stored start count through UserInfoStore. It matches RateAppClickListener step for step.
 */
package com.seltadex.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.seltadex.application.App;
import com.seltadex.utils.UserInfoStore;

class RateAppDialogClickListener implements View.OnClickListener {
    final SettingActivity activity;
    final AlertDialog dialog;

    RateAppDialogClickListener(SettingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.openUrl("http://m.app.haosou.com/detail/index?pname=com.seltadex&id=3129502");
        dialog.dismiss();
        UserInfoStore.incrementStartCount(App.appContext);
    }
}
