/*
 * Handles cancelling a dialog by always dismissing it first. When exitApp is set, it kills its own
 * process and exits the VM. Otherwise it stores the current time in milliseconds as the refused
 * time through UserInfoStore.
 */
package com.seltadex.ui.activity;

import android.content.DialogInterface;

import com.seltadex.application.App;
import com.seltadex.utils.UserInfoStore;

class ExitOnCancelListener implements DialogInterface.OnCancelListener {
    final SettingActivity activity;
    final boolean exitApp;

    ExitOnCancelListener(SettingActivity activity, boolean exitApp) {
        this.activity = activity;
        this.exitApp = exitApp;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        if (exitApp) { // 取消时直接结束应用
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
            return;
        }

        UserInfoStore.saveRefusedTime(App.appContext, System.currentTimeMillis());
    }
}
