/*
 * Static check of whether the device runs API level 21 (Lollipop) or newer.
 */
package com.seltadex;

import android.os.Build;

public class SdkUtils {

    private SdkUtils() {
    }

    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
