/*
 * Multiplies by the display metrics of the given context and rounds to whole pixels.
 */
package com.seltadex.utils;

import android.content.Context;
import android.support.annotation.DimenRes;

/**
 * Converts dp and sp to pixels at the device's density.
 */
public class DensityUtils {

    public static int dpToPx(Context context, float dp) {
        // Example: 10 dp at density 3.0 gives 30 px; 0.5 px results round up to 1.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int spToPx(Context context, float sp) {
        // scaledDensity also carries the user's font-size setting, so the same sp can give more
        // pixels than dp.
        return Math.round(sp * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public static int getDimen(Context context, @DimenRes int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
