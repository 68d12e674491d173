/*
 * Plays an AnimationDrawable once from its first frame. It then calls onAnimationEnd on the main
 * thread after the sum of all frame durations.
 */
package com.seltadex.ui.view;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;

/**
 * Plays a frame animation once and calls onAnimationEnd on the main thread after its last frame.
 */
public abstract class AnimationDrawableRunner implements Runnable {

    private final AnimationDrawable drawable;

    public AnimationDrawableRunner(AnimationDrawable drawable) {
        this.drawable = drawable;
    }

    public void start() {
        int duration = 0;
        for (int i = 0; i < drawable.getNumberOfFrames(); i++) {
            duration += drawable.getDuration(i);
        }
        drawable.setOneShot(true);
        // start does nothing while the animation is running, so stop comes first to restart it
        // from the first frame.
        drawable.stop();
        drawable.start();
        // The delay runs on the main looper whatever thread start was called on; frames of 100,
        // 100 and 200 ms give 400 ms.
        new Handler(Looper.getMainLooper()).postDelayed(this, duration);
    }

    @Override
    public void run() {
        onAnimationEnd();
    }

    public abstract void onAnimationEnd();
}
