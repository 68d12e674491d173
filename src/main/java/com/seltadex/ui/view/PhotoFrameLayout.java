/*
 * Shows a grid overlay while the user touches the photo. On touch down the second child, a
 * PhotoGridLine, fades in; on up or cancel it fades out. Each fade takes 500 ms. Every event is
 * still passed on, so children handle touches as usual.
 */
package com.seltadex.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import android.view.ViewPropertyAnimator;

public class PhotoFrameLayout extends RelativeLayout {

    /**
     * Fade length in milliseconds, for both fade-in and fade-out.
     */
    public static final int ANIMATION_DURATION = 500;

    private PhotoGridLine gridLine;
    private int gridIndex;

    private ViewPropertyAnimator animator;

    public PhotoFrameLayout(Context context) {
        super(context);
        init(context);
    }

    public PhotoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PhotoFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (gridLine == null) {
            // Looked up on the first touch. Child index 1 must exist and be a PhotoGridLine, or
            // this cast or the later animate call fails.
            gridLine = (PhotoGridLine) getChildAt(1);
        }
        if (animator == null) {
            // The same animator object is kept and reused for every fade.
            animator = gridLine.animate();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancelling first makes the new fade start from the current alpha, so a quick tap
                // reverses the fade mid-way.
                animator.cancel();
                animator.alpha(0.0f).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(ANIMATION_DURATION).start();
                break;
            case MotionEvent.ACTION_DOWN:
                animator.cancel();
                // Accelerating fade-in; the fade-out uses accelerate-decelerate.
                animator.alpha(1.0f).setInterpolator(new AccelerateInterpolator()).setDuration(ANIMATION_DURATION).start();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


}
