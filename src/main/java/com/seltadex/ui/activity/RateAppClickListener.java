/*
 * Opens a fixed web page through SettingActivity.openUrl and closes the dialog. It then increments
 * the stored start count, the count CheckUpdateCallback compares with 2 before offering the rate
 * dialog.
 */
package com.seltadex.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.seltadex.application.App;
import com.seltadex.utils.UserInfoStore;

class RateAppClickListener implements View.OnClickListener {
    final SettingActivity activity;
    final AlertDialog dialog;

    RateAppClickListener(SettingActivity activity, AlertDialog dialog) {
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
