/*
 * Comparator for PhotoItem entries that orders them by their path field with String.compareTo,
 * which compares UTF-16 code units, so it is case-sensitive and puts uppercase ASCII before
 * lowercase.
 */
package com.seltadex.ui.activity.sendbbs;

import java.util.Comparator;

/**
 * 文件夹按照文件夹标题名排序（字典式）
 */
class FolderComparator implements Comparator {

    final FolderBuilderCallback folderBuilder;

    FolderComparator(FolderBuilderCallback folderBuilderCallback) {
        this.folderBuilder = folderBuilderCallback;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return this.compareByName((PhotoPopupWindowAdapter.PhotoItem) lhs,
                (PhotoPopupWindowAdapter.PhotoItem) rhs);
    }

    public int compareByName(PhotoPopupWindowAdapter.PhotoItem folder1, PhotoPopupWindowAdapter.PhotoItem folder2) {
        return folder1.path.compareTo(folder2.path);
    }
}
