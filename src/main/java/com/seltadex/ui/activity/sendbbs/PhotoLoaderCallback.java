package com.seltadex.ui.activity.sendbbs;

import android.support.v4.app.LoaderManager;

// 照片加载器接口
public interface PhotoLoaderCallback {

    // 附加加载器
    void attachLoader(LoaderManager manager, FolderLoadCallback callback);
}
