/*
 * Sends files to a URL as one multipart form POST through OkHttpUtils, and reports the outcome to
 * the given callback.
 */
package com.seltadex.utils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.List;

/**
 * 文件上传器
 *
 */

public class FileUploader {
    private FileUploader(){}

    public static void upload(String url,File[] files,Callback callback){
        PostFormBuilder builder = OkHttpUtils.post().url(url);
        for (int i=0;i<files.length;i++){
            // The form field name and the file name are both the file's own name; an empty array
            // posts a form with no files.
            builder.addFile(files[i].getName(),files[i].getName(),files[i]);
        }
        builder.build().execute(callback);
    }

    public static void upload(String url,List<File> files,Callback callback){
        upload(url,files.toArray(new File[files.size()]),callback);
    }
}
