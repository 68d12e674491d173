/*
 * Rx source that merges every folder's file list in a shared map into one list, hands that list to
 * the activity's folderLoader, stores it under the '所有照片' key, then emits the same map once and
 * completes.
 */
package com.seltadex.ui.activity.sendbbs;

import rx.Subscriber;
import rx.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

/**
 * 收集所有图片文件的任务
 */
class CollectAllTask implements Observable.OnSubscribe {

    final PhotoActivity activity;

    final HashMap photoMap;

    CollectAllTask(PhotoActivity photoActivity, HashMap map) {
        this.activity = photoActivity;
        this.photoMap = map;
    }

    @Override
    public void call(Object object) {
        this.collectAllPhotos((Subscriber) object);
    }


    public void collectAllPhotos(Subscriber<? super HashMap<String, ArrayList<File>>> subscriber) {
        Set<String> keys = photoMap.keySet();
        ArrayList<File> allImages = new ArrayList<>();
        // Lists are appended in HashMap key order, e.g. folders of 3 and 2 files give one 5-file
        // list.
        for (String key : keys) {
            Collection images = (Collection) photoMap.get(key);
            allImages.addAll(images);
        }
        activity.folderLoader.setPhotos(allImages);
        // The put comes after the loop ends, since adding a key while iterating keySet would break
        // the iterator.
        photoMap.put("所有照片", allImages);
        ((Subscriber) subscriber).onNext(photoMap);
        subscriber.onCompleted();
    }
}
