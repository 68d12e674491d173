/*
 * Rx subscriber that receives the folder map, stores it on the activity, previews the first file
 * of the '所有照片' list and binds a PhotoGridAdapter over that list to the activity's grid.
 * Completion and errors leave the activity unchanged.
 */
package com.seltadex.ui.activity.sendbbs;

import rx.Subscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 照片列表数据订阅器
 */
class PhotoListSubscriber extends Subscriber {

    final PhotoActivity activity;

    PhotoListSubscriber(PhotoActivity photoActivity) {
        this.activity = photoActivity;
    }

    @Override
    public void onNext(Object object) {
        this.onPhotosLoaded((HashMap) object);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    public void onPhotosLoaded(HashMap<String, ArrayList<File>> fileList) {
        activity.folderImages = fileList;
        // The size check only shows that some key exists; the lines below also need a '所有照片' entry
        // holding at least one file, which CollectAllTask puts in.
        if (fileList.size() > 0) {
            ArrayList<File> allImagelist = fileList.get("所有照片");
            activity.previewImage(allImagelist.get(0).getPath());
            activity.gridAdapter = new PhotoGridAdapter(activity, allImagelist);
            activity.mGridView.setAdapter(activity.gridAdapter);
        }
    }
}
