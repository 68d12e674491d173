package com.adhoc.adhocsdk;

import android.content.Context;

/**
 * Stand-in for the A/B testing tracker (an analytics service, not rebuilt): statistics are
 * dropped.
 */
public class AdhocTracker {

    public static void incrementStat(Context context, String key, int value) {
    }
}
