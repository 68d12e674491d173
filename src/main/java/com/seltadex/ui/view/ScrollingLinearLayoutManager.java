/*
 * Overrides smooth scrolling to use a fixed duration, and estimates the list's scroll offset from
 * its top child.
 */
package com.seltadex.ui.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * LinearLayoutManager whose smooth scrolls take the given duration in milliseconds, and which
 * tells how far the list has scrolled.
 */
public class ScrollingLinearLayoutManager extends LinearLayoutManager {

    private final int duration;

    public ScrollingLinearLayoutManager(Context context, int orientation, boolean reverseLayout, int duration) {
        super(context, orientation, reverseLayout);
        this.duration = duration;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The scroller asks this method for the time to move dx pixels. Returning duration
        // whatever dx is makes the time independent of distance.
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int calculateTimeForScrolling(int dx) {
                return duration;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    public int getScrollOffset() {
        final View topChild = getChildAt(0);
        // Assumes every item is as tall as the top child. Example: at position 3, height 100 and
        // decorated top -40, the offset is 40 + 300 = 340. With no children the offset is 0.
        if (topChild != null) {
            //注意，如果列表中有非常规列表项（已变更尺寸的listItem），则需要处理
            return (-getDecoratedTop(topChild)) + getPosition(topChild) * topChild.getHeight();
        } else {
            return 0;
        }
    }
}
