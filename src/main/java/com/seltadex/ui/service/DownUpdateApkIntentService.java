/*
 * Downloads an update APK on an IntentService worker thread. start() packs the URL into an intent,
 * and onHandleIntent checks external storage, removes any earlier file at the fixed path, then
 * starts an OkHttpUtils GET whose ApkDownloadCallback writes the file and posts progress. Without
 * mounted storage it shows a toast and posts StorageUnavailableEvent instead.
 */
package com.seltadex.ui.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import de.greenrobot.event.EventBus;
import com.seltadex.application.App;
import com.seltadex.utils.StorageUtils;
import com.seltadex.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

public class DownUpdateApkIntentService extends IntentService {

    /**
     * Computed once, when the class loads, from the external storage path. The downloaded file is
     * always APK_DIR + APK_FILE_NAME.
     */
    public static final String APK_DIR = StorageUtils.getExternalStoragePath() + "MiaoMiao" + File.separator;
    public static final String EXTRA_URL = "URL";
    public static final String APK_FILE_NAME = "seltadex.apk";
    public static final String SERVICE_NAME = "com.seltadex.ui.service.DownUpdateApkIntentService";

    public static class DownloadProgressEvent {
        public float progress;

        public DownloadProgressEvent(float progress) {
            this.progress = progress;
        }
    }

    public static class StorageUnavailableEvent {}

    public DownUpdateApkIntentService() {
        this("DownUpdateApkIntentService");
    }

    public DownUpdateApkIntentService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra(EXTRA_URL);
        // In this branch no download starts, so no DownloadProgressEvent follows for this intent.
        if (!StorageUtils.isExternalStorageMounted()) {
            ToastUtils.show(App.appContext, "内部存储路径不可用");
            EventBus.getDefault().post(new StorageUnavailableEvent());
        } else {
            String path = APK_DIR + APK_FILE_NAME;
            // Deleting first means the callback writes a new file rather than meeting the previous
            // download. The result of delete is not checked, and the download starts either way.
            try {
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // execute with a callback enqueues the request, so onHandleIntent returns before the
            // file is complete.
            OkHttpUtils
                    .get()
                    .url(url)
                    .build()
                    .execute(new ApkDownloadCallback(this, APK_DIR, APK_FILE_NAME));
        }
    }

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, DownUpdateApkIntentService.class);
        intent.putExtra(EXTRA_URL, url);
        context.startService(intent);
    }
}
