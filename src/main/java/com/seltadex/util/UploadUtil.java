/*
 * Builds one multipart form POST holding every given file and sends it through HttpUtil, whose
 * reply reaches the callback.
 */
package com.seltadex.util;

import android.app.Activity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Uploads picture files as a multipart form, each under its own file name.
 */
public final class UploadUtil {

    private static final MediaType IMAGE = MediaType.parse("image/*");

    private UploadUtil() {
    }

    public static <T> void upload(String url, File[] files, ResponseCallback<T> callback, Activity activity) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (File file : files) {
            body.addFormDataPart(file.getName(), file.getName(), RequestBody.create(IMAGE, file));
        }
        // Request id 0 is what the callback's id parameters receive.
        HttpUtil.send(new Request.Builder().url(url).post(body.build()).build(), url, callback, 0);
    }
}
