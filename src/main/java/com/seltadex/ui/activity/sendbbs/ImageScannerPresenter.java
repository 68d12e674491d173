/*
 * Contract for scanning local images through a LoaderManager and reporting them to a callback.
 */
package com.seltadex.ui.activity.sendbbs;

import android.support.v4.app.LoaderManager;

public interface ImageScannerPresenter {

    /**
     * 扫描本地所有图片
     */
    void scanExternalStorage(LoaderManager loaderManager, ImageScannerInteraction imageScannerInteraction);
}
