/*
 * Picks a dialog on the MainFragment from the level in an update-check response; non-200 responses
 * and errors show nothing.
 */
package com.seltadex.ui.fragment;

import com.seltadex.application.App;
import com.seltadex.mode.CheckUpdate;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.UserInfoStore;

import okhttp3.Call;

class CheckUpdateCallback extends OkHttpResultCallback {
    final MainFragment fragment;

    CheckUpdateCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        showUpdate((CheckUpdate) response);
    }

    @Override
    public void onError(Call call, Exception e) {
    }


    public void showUpdate(CheckUpdate result) {
        if (result.getStatus() == 200) {
            CheckUpdate.DataEntity data = result.getData();
            // Level 0 shows the rate dialog only when the stored start count is exactly 2, so a
            // count of 3 shows nothing. Level 1 shows the update dialog with true and level 2 with
            // false. Other levels do nothing, and a null level throws from the string switch.
            switch (data.getLevel()) {
                case "0":
                    if (UserInfoStore.getStartCount(App.appContext) == 2) {
                        fragment.showRateDialog();
                    }
                    break;
                case "1":
                    fragment.showUpdateDialog(data, true);
                    break;
                case "2":
                    fragment.showUpdateDialog(data, false);
                    break;
            }
        }
    }
}
