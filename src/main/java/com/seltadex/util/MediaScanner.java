/*
 * Asks the system media scanner to index one file path through the application context, with no
 * MIME type and no completion callback.
 */
package com.seltadex.util;

import android.media.MediaScannerConnection;

import com.seltadex.application.App;

/**
 * Adds a new picture file to the device's media store, so galleries show it.
 */
public final class MediaScanner {

    private MediaScanner() {
    }

    public static void scan(String path) {
        MediaScannerConnection.scanFile(App.appContext, new String[]{path}, null, null);
    }
}
