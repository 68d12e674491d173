/*
 * Receives a file download that the base FileCallBack writes into destDir under destFileName;
 * every callback here only logs.
 */
package com.seltadex.ui.activity;

import com.seltadex.Logger;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

class DownloadFileCallback extends FileCallBack {
    final MainActivity activity;

    DownloadFileCallback(MainActivity activity, String destDir, String destFileName) {
        super(destDir, destFileName);
        this.activity = activity;
    }

    @Override
    public void onResponse(File response) {
        logDownloadedFile(response);
    }

    @Override
    public void inProgress(float progress, long total) {
        // Logs only the total size; the progress fraction is not used.
        Logger.debug("MainActivity down file size : " + total);
    }

    @Override
    public void onError(Call call, Exception e) {
        Logger.debug("MainActivity down file error ");
    }

    public void logDownloadedFile(File file) {
        // Logs whether the saved file exists, or that the callback received no file.
        Logger.debug("MainActivity down file complete file exits : " + (file == null ? " file is null" : file.exists()));
    }
}
