/*
 * Static helpers for paths on external storage and for free space, counted in blocks of the file
 * system that holds a path.
 */
package com.seltadex.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {
    private StorageUtils(){
        // Throws even when called through reflection, so no instance can be created.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static String getAppDirectory() {
        // getExternalStoragePath already ends with a separator; unlike getCrashLogDirectory, this
        // result has no separator at the end.
        return  getExternalStoragePath() +"WZKX";
    }


    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }

    public static long getAvailableExternalSize() {
        if (isExternalStorageMounted()) {
            StatFs statFs = new StatFs(getExternalStoragePath());
            // Keeps 4 blocks in reserve: 1000 free blocks of 4096 bytes give 996 × 4096 =
            // 4,079,616 bytes; with fewer than 4 free blocks the result is negative.
            long count = (statFs.getAvailableBlocks() - 4L);
            long size = statFs.getBlockSize() * count;
            return size;
        }
        return 0;
    }




    public static long getAvailableSize(String filePath) {
        String directoryPath = Environment.getDataDirectory().getAbsolutePath();
        // Paths under external storage count that volume's space; every other path counts the data
        // partition.
        if (filePath.startsWith(getExternalStoragePath())) {
            directoryPath = getExternalStoragePath();
        }
        StatFs statFs = new StatFs(directoryPath);
        // Same 4-block reserve as getAvailableExternalSize.
        long count = (statFs.getAvailableBlocks() - 4L);
        long size = statFs.getBlockSize() * count;
        return size;
    }

    public static String getRootDirectoryPath() {
        return Environment.getRootDirectory().getAbsolutePath();
    }





    public static String getCrashLogDirectory() {
        // Builds the path with a trailing separator, so file names can be appended directly.
        return getExternalStoragePath() + "WZKX" + File.separator + "crash" + File.separator;
    }

}
