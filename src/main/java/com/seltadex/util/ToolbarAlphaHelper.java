/*
 * Mixes a view's background colour between two ARGB colours according to a scroll offset, one byte
 * channel at a time.
 */
package com.seltadex.util;

import android.view.View;

/**
 * Fades a toolbar from its start colour to its end colour as the content scrolls.
 */
public final class ToolbarAlphaHelper {

    private ToolbarAlphaHelper() {
    }

    /**
     * At offset 0 the toolbar has startColor, from offset alphaHeight on it has endColor, and in
     * between the two are mixed in proportion.
     */
    public static void apply(int alphaHeight, int startColor, int endColor, int offset, View toolbar) {
        // Example: alphaHeight 200 and offset 50 give 0.25. Negative offsets clamp to 0, and
        // offsets past alphaHeight clamp to 1. An alphaHeight of 0 or less jumps straight to
        // endColor and avoids a division by zero.
        float fraction = alphaHeight <= 0 ? 1f : Math.max(0f, Math.min(1f, offset / (float) alphaHeight));
        toolbar.setBackgroundColor(blend(startColor, endColor, fraction));
    }

    private static int blend(int from, int to, float fraction) {
        int result = 0;
        // Four passes cover blue (shift 0), green, red and alpha (shift 24). Example: alpha 0x00
        // towards 0xFF at 0.25 gives round(63.75) = 64.
        for (int shift = 0; shift < 32; shift += 8) {
            int a = (from >>> shift) & 0xff;
            int b = (to >>> shift) & 0xff;
            result |= (Math.round(a + (b - a) * fraction) & 0xff) << shift;
        }
        return result;
    }
}
