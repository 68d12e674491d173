package com.seltadex.ui.fragment;

import android.view.View;

import com.seltadex.mode.CheckUpdate;

/**
 * Starts downloading the update, with its progress dialog, and leaves the update dialog open.
 */
class UpdateDownloadClickListener implements View.OnClickListener {
    final MainFragment fragment;
    final CheckUpdate.DataEntity entity;

    UpdateDownloadClickListener(MainFragment fragment, CheckUpdate.DataEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        fragment.startUpdateDownload(entity.getUrl());
    }
}
