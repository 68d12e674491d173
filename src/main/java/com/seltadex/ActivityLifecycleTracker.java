/*
 * Logs how long each activity stayed in front. A resume stores the activity's simple class name
 * and the current time in static fields that all activities share. The matching pause logs the
 * milliseconds elapsed since then.
 */
package com.seltadex;

import android.app.Activity;

/**
 * Records how long each screen stays in front.
 */
public final class ActivityLifecycleTracker {

    private static String currentPage;
    private static long resumedAt;

    private ActivityLifecycleTracker() {
    }

    public static void onActivityResumed(Activity activity) {
        currentPage = activity.getClass().getSimpleName();
        resumedAt = System.currentTimeMillis();
    }

    public static void onActivityPaused(Activity activity) {
        // Only a pause whose class name equals the one last resumed logs anything. Two instances
        // of one class share a name, so either one's pause measures from the latest resume.
        if (activity.getClass().getSimpleName().equals(currentPage)) {
            Logger.info("page %s shown %d ms", currentPage, System.currentTimeMillis() - resumedAt);
        }
    }
}
