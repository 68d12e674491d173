/*
 * Rx action that turns a map of folder name to file list into PhotoPopupWindowAdapter.PhotoItem
 * entries in the activity's folders list, pairing each key with its first file, then sorts them
 * and moves the last sorted entry to the front. Entries are appended, and nothing here clears
 * folders first.
 */
package com.seltadex.ui.activity.sendbbs;

import rx.functions.Action1;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

// 加载发布图片列表专辑的回调，为PhotoActivity设计
class FolderBuilderCallback implements Action1 {

    final PhotoActivity activity;

    FolderBuilderCallback(PhotoActivity photoActivity) {
        this.activity = photoActivity;
    }

    @Override
    public void call(Object object) {
        this.buildFolders((HashMap) object);
    }

    /**
     * 遍历HashMap中的专辑文件，加载文件夹列表（产成一个“专辑”标志，标志包括专辑名/专辑首张照片）
     */
    public void buildFolders(HashMap<String, ArrayList<File>> fileList) {

        if (!fileList.isEmpty()) {

            Set<String> keys = fileList.keySet();
            for (String key : keys) {

                // Each list must hold at least one file, since get(0) is taken without a check.
                File folderImage = fileList.get(key).get(0);

                PhotoPopupWindowAdapter.PhotoItem folder = new PhotoPopupWindowAdapter.PhotoItem(key, folderImage);
                activity.folders.add(folder);
            }

            // HashMap keys come in no fixed order, so sorting gives a repeatable list; e.g. sorted
            // X, Y, Z becomes Z, X, Y after the move below.
            Collections.sort(activity.folders, new FolderComparator(this));

            // 将排序后的最后一项移到最前面
            PhotoPopupWindowAdapter.PhotoItem lastPhotoFolder =
                    activity.folders.get(activity.folders.size() - 1);
            activity.folders.remove(lastPhotoFolder);
            activity.folders.add(0, lastPhotoFolder);
        }
    }
}
