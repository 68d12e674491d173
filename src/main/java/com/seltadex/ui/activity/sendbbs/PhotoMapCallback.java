/*
 * Rx action that casts what it receives to a HashMap and then does nothing with it, so an emitted
 * value of any other type fails with a ClassCastException.
 */
package com.seltadex.ui.activity.sendbbs;

import rx.functions.Action1;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

// 照片HashMap回调，收到后不做处理
class PhotoMapCallback implements Action1 {

    final PhotoActivity activity;

    PhotoMapCallback(PhotoActivity photoActivity) {
        this.activity = photoActivity;
    }

    @Override
    public void call(Object object) {
        this.onPhotosLoaded((HashMap) object);
    }

    public void onPhotosLoaded(HashMap<String, ArrayList<File>> fileList) {
    }
}
