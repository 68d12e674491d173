/*
 * Receives the update APK download through okhttp-utils' FileCallBack, which writes the response
 * body to the given directory and file name. Each progress update is logged and also re-posted on
 * EventBus as a DownloadProgressEvent.
 */
package com.seltadex.ui.service;

import de.greenrobot.event.EventBus;
import com.seltadex.Logger;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

class ApkDownloadCallback extends FileCallBack {

    final DownUpdateApkIntentService service;

    ApkDownloadCallback(DownUpdateApkIntentService service, String path, String fileName) {
        super(path, fileName);
        this.service = service;
    }

    @Override public void onError(Call call, Exception e) {
        // ignored
    }

    @Override public void onResponse(File response) {
        onFileDownloaded(response);
    }

    @Override public void inProgress(float progress, long total) {
        Logger.debug(DownUpdateApkIntentService.class.getSimpleName() + " progress : " + progress);
        // Subscribers receive the progress float exactly as FileCallBack passes it.
        EventBus.getDefault().post(new DownUpdateApkIntentService.DownloadProgressEvent(progress));
    }

    public void onFileDownloaded(File apk) {
    }
}
