/*
 * Decodes a picture at a reduced size and overwrites the same path with a JPEG copy.
 */
package com.seltadex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.seltadex.Logger;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picture file in place before it is uploaded.
 */
public class FileUtils {

    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    /**
     * Scales the picture down by powers of two until its longer side is at most 1280 pixels and
     * writes it back as JPEG. A file that is no picture is left as it is.
     */
    public static void compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The bounds-only decode gives non-positive sizes when the file can't be read as a
        // picture.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return;
        }
        int sampleSize = 1;
        // Integer division, doubling each time. Example: 4000×3000 goes 4000, 2000, 1000 and stops
        // at sample size 4, giving 1000×750. A 2561-pixel side already passes at 2 (2561/2 =
        // 1280).
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return;
        }
        // The picture is fully decoded into memory before FileOutputStream truncates the same
        // file, so the write does not read from what it overwrites.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            Logger.errorThrowable(e);
        } finally {
            // Runs whether or not the write failed, so the decoded pixels are always freed.
            bitmap.recycle();
        }
    }
}
