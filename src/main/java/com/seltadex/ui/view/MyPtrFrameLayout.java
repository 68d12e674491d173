/*
 * A pull-to-refresh frame that stops pull handling for gestures that are mostly horizontal. Each
 * move adds the absolute x and y steps to running totals that reset on down. While the x total is
 * larger, the event goes to dispatchTouchEventSupper, the library's pass-through dispatch, and
 * skips the pull logic. The choice is made again on every move, so one gesture can switch between
 * the two paths.
 */
package com.seltadex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MyPtrFrameLayout extends PtrClassicFrameLayout {

    private static final String TAG = "MyPtrFrameLayout";

    private float lastX;
    private float lastY;
    /**
     * Summed absolute movement since the last down, not the net displacement.
     */
    private float totalDx;
    private float totalDy;

    public MyPtrFrameLayout(Context context) {
        super(context);
    }

    public MyPtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                totalDy = 0;
                totalDx = 0;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = event.getX();
                float currentY = event.getY();
                float dx = Math.abs(currentX - lastX);
                float dy = Math.abs(currentY - lastY);
                totalDx += dx;
                totalDy += dy;
                lastX = currentX;
                lastY = currentY;
                // For example, moves of (5,2) and then (1,6) give totals of 6 and 8, so the second
                // move goes back to pull handling.
                if (totalDx > totalDy) {
                    return dispatchTouchEventSupper(event);
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }

}
