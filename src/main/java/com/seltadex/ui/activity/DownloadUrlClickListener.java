/*
 * Click listener that opens the captured update entry's URL through SettingActivity.openUrl. Later
 * update replies do not change which URL this instance opens.
 */
package com.seltadex.ui.activity;

import android.view.View;

import com.seltadex.mode.CheckUpdate;

class DownloadUrlClickListener implements View.OnClickListener {
    final SettingActivity activity;
    final CheckUpdate.DataEntity entity;

    DownloadUrlClickListener(SettingActivity activity, CheckUpdate.DataEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        activity.openUrl(entity.getUrl());
    }
}
