/*
 * A ScrollView that leaves mostly horizontal drags to its children. It sums the absolute x and y
 * steps since down and refuses to intercept while the x total is the larger one.
 */
package com.seltadex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ShopDetailsScrollView extends ScrollView {

    private float lastX, lastY, prevX, prevY, startX, startY, totalDx, totalDy;

    public ShopDetailsScrollView(Context context) {
        super(context);
    }

    public ShopDetailsScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopDetailsScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Totals reset on each down, so every gesture is judged on its own.
                totalDx = totalDy = 0;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = event.getX();
                final float curY = event.getY();
                totalDx += Math.abs(curX - lastX);
                totalDy += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;

                //判定为横向滑动，否则纵向滑动
                if (totalDx > totalDy) {
                    // For example, steps of (3,1) and then (2,4) give totals of 5 and 5; that is
                    // not greater, so the second move uses the default intercept logic.
                    return false;
                } else {
                    return super.onInterceptTouchEvent(event);
                }
        }

        return super.onInterceptTouchEvent(event);
    }

}
