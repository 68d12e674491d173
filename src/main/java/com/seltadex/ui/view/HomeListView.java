/*
 * A ListView that leaves mostly horizontal drags to its children and estimates how many pixels it
 * has scrolled. The intercept check compares the x and y distance from the down point on each
 * move. getScrollOffset works from the first visible row and assumes every row has its height.
 */
package com.seltadex.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

public class HomeListView extends ListView {

    /**
     * Down point of the current gesture; it stays set between gestures.
     */
    private int downX;
    private int downY;

    public HomeListView(Context context) {
        super(context);
    }

    public HomeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HomeListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A zero coordinate counts as "no down recorded", so the first move becomes the
                // origin; a down exactly at x 0 or y 0 is handled the same way.
                if (downX == 0 || downY == 0) {
                    downX = (int) ev.getX();
                    downY = (int) ev.getY();
                }
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();

                int differX = moveX - downX;
                int differY = moveY - downY;
                if (differX < 0) {
                    differX *= -1;
                }
                if (differY < 0) {
                    differY *= -1;
                }

                //判定为横向滑动，否则纵向滑动
                if (differX > differY) {
                    // Returning false leaves a horizontal drag with the child; ties, such as 10
                    // and 10, fall through to the default intercept logic.
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Rows above the first visible one times the row height, plus the hidden part of the top row.
     * For example, first visible 3, height 100 and top -40 give 40 + 300 = 340.
     */
    public int getScrollOffset() {
        final View topChild = getChildAt(0);
        if (topChild != null) {
            //注意，如果列表中有非常规列表项（已变更尺寸的listItem），则需要处理
            return (-topChild.getTop()) + getFirstVisiblePosition() * topChild.getHeight();
        } else {
            // With no children laid out, the offset is 0.
            return 0;
        }
    }

}
