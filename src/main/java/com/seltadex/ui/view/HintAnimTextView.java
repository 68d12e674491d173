/*
 * Cycles the hint text. start shows the first word and posts nextHint, which advances index, fades
 * the next word in and reposts itself every INTERVAL milliseconds until stop removes it.
 */
package com.seltadex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import java.util.List;

/**
 * Search box text that shows the given words as its hint one after another, fading each in, a
 * few seconds apart.
 */
public class HintAnimTextView extends TextView {

    private static final long INTERVAL = 3000;

    private List<String> hints;
    private int index;

    private final Runnable nextHint = new Runnable() {
        @Override
        public void run() {
            // Wraps round: with three words, index goes 0, 1, 2, 0.
            index = (index + 1) % hints.size();
            showHint();
            postDelayed(this, INTERVAL);
        }
    };

    public HintAnimTextView(Context context) {
        super(context);
    }

    public HintAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts the rotation with the first word; a null or empty list leaves the current hint.
     */
    public void start(List<String> hints) {
        // Cancels any earlier rotation, so two loops never post at once.
        stop();
        if (hints == null || hints.isEmpty()) return;
        this.hints = hints;
        this.index = 0;
        showHint();
        // A single word is shown once and never rescheduled.
        if (hints.size() > 1) postDelayed(nextHint, INTERVAL);
    }

    public void stop() {
        removeCallbacks(nextHint);
    }

    private void showHint() {
        setTextHint(hints.get(index));
        AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
        fadeIn.setDuration(500);
        startAnimation(fadeIn);
    }

    public void setTextHint(String hint) {
        setHint(hint);
    }

    public String getTextHint() {
        // Returns an empty string rather than null when no hint is set.
        return getHint() == null ? "" : getHint().toString();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the reposting once the view leaves the window.
        stop();
    }
}
