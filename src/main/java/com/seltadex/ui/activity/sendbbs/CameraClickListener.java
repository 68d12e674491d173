/*
 * Click handler for the photo grid's camera tile: it starts the camera permission check through
 * CameraLauncher only when external storage is mounted, and otherwise shows a toast saying the
 * storage card is unavailable.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.View;

import com.seltadex.utils.CameraLauncher;
import com.seltadex.utils.StorageUtils;
import com.seltadex.utils.ToastUtils;

/**
 * 拍照点击监听器
 */
class CameraClickListener implements View.OnClickListener {

    final PhotoGridAdapter adapter;

    CameraClickListener(PhotoGridAdapter photoGridAdapter) {
        this.adapter = photoGridAdapter;
    }

    @Override
    public void onClick(View v) {
        if (StorageUtils.isExternalStorageMounted()) {
            new CameraLauncher(adapter.activity).checkCameraPermission();
        } else {
            ToastUtils.show(adapter.activity, "存储卡不可用");
        }
    }
}
