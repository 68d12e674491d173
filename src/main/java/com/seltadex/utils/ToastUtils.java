/*
 * Static helpers around Toast.makeText, each gated by the shared enabled switch; show without a
 * duration delegates to showShort.
 */
package com.seltadex.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Global mute: when it is false, every call returns without showing anything. It is public and
     * not final, so any code can change it for the whole process.
     */
    public static boolean enabled = true;

    private ToastUtils() {
        // Throwing here also stops instances from being created through reflection.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void showShort(Context context, CharSequence message) {
        if(enabled)
        	Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, int resId) {
    	if(enabled)
    		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, CharSequence message) {
    	if(enabled)
    		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showLong(Context context, int resId) {
    	if(enabled)
    		Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    public static void show(Context context, CharSequence message) {
        showShort(context, message);
    }

    public static void show(Context context, int resId) {
        showShort(context, resId);
    }

    public static void show(Context context, CharSequence message, int duration) {
    	// The duration is passed straight through, normally Toast.LENGTH_SHORT or
    	// Toast.LENGTH_LONG.
    	if(enabled)
    		Toast.makeText(context, message, duration).show();
    }

    public static void show(Context context, int resId, int duration) {
    	if(enabled)
    		Toast.makeText(context, resId, duration).show();
    }

}
