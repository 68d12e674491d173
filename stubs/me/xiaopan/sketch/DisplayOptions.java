package me.xiaopan.sketch;

import android.graphics.Bitmap;

/**
 * Replacement for the image library's display options, written from the app's calls: the size to
 * resize to and the bitmap format, for the app's image loader to apply. The loader caches in
 * memory and on disk in any case, so the caching wishes change nothing.
 */
public class DisplayOptions {
    private int resizeWidth;
    private int resizeHeight;
    private Bitmap.Config bitmapConfig;

    public void setResize(int width, int height) {
        this.resizeWidth = width;
        this.resizeHeight = height;
    }

    public int getResizeWidth() {
        return resizeWidth;
    }

    public int getResizeHeight() {
        return resizeHeight;
    }

    public Bitmap.Config getBitmapConfig() {
        return bitmapConfig;
    }

    public static class DisplayOptionsBuilder {
        private final DisplayOptions options = new DisplayOptions();

        public DisplayOptionsBuilder cacheInMemory(boolean cacheInMemory) {
            return this;
        }

        public DisplayOptionsBuilder cacheOnDisk(boolean cacheOnDisk) {
            return this;
        }

        public DisplayOptionsBuilder bitmapConfig(Bitmap.Config config) {
            options.bitmapConfig = config;
            return this;
        }

        public DisplayOptions build() {
            return options;
        }
    }
}
