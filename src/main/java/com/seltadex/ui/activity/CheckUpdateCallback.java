/*
 * Acts on the update-check reply for SettingActivity according to its level string. Level 1 shows
 * the update dialog with true and level 2 with false. Non-200 replies, other levels and errors do
 * nothing.
 */
package com.seltadex.ui.activity;

import com.seltadex.application.App;
import com.seltadex.mode.CheckUpdate;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.UserInfoStore;

import okhttp3.Call;

class CheckUpdateCallback extends OkHttpResultCallback {
    final SettingActivity activity;

    CheckUpdateCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleCheckUpdate((CheckUpdate) response);
    }

    @Override
    public void onError(Call call, Exception e) {

    }

    public void handleCheckUpdate(CheckUpdate update) {
        if (update.getStatus() == 200) {
            CheckUpdate.DataEntity data = update.getData();
            // Switching on a String needs a non-null level; each known level is compared by its
            // text.
            switch (data.getLevel()) {
                case "0":
                    int count = UserInfoStore.getStartCount(App.appContext);
                    // The stored start count must be exactly 2 to offer the rate dialog, so counts
                    // of 1 or 3 show nothing.
                    if (count == 2) {
                        activity.showRateDialog();
                    }
                    break;
                case "1":
                    activity.showUpdateDialog(data, true);
                    break;
                case "2":
                    activity.showUpdateDialog(data, false);
                    break;
            }
        }
    }
}
