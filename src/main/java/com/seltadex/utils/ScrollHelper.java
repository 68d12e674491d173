/*
 * Implements AbsListView.OnScrollListener and forwards the list's events to any number of
 * adapters. From the first visible row it estimates the scroll distance, and it compares that with
 * the previous call to report direction. It signals onLoadMore once each time the last item
 * becomes visible.
 */
package com.seltadex.utils;

import android.view.View;
import android.widget.AbsListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows a list's scrolling and tells its listeners how far down it is, which way it moves and
 * when the last item comes into view.
 */
public class ScrollHelper implements AbsListView.OnScrollListener {

    /**
     * Override the events of interest.
     */
    public static class ScrollListenerAdapter {
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        public void onScrollYChanged(int y) {
        }

        public void onScrollUp() {
        }

        public void onScrollDown() {
        }

        public void onLoadMore() {
        }
    }

    /**
     * Listeners are called in the order they were added.
     */
    private final List<ScrollListenerAdapter> listeners = new ArrayList<>();
    /**
     * The y from the previous onScroll, starting at 0.
     */
    private int lastY;
    /**
     * Remembers whether the last item was visible, so onLoadMore fires on arrival only, not on
     * every scroll at the bottom.
     */
    private boolean atEnd;

    public void addListener(ScrollListenerAdapter listener) {
        listeners.add(listener);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        for (ScrollListenerAdapter listener : listeners) {
            listener.onScrollStateChanged(view, scrollState);
        }
    }

    /**
     * y is the distance scrolled from the top, counting the rows above the first visible one as
     * tall as that one.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        View first = view.getChildAt(0);
        // With no children yet, lastY and atEnd stay unchanged.
        if (first == null) {
            return;
        }
        // Example: first visible item 3, row height 100 and child top -40 give 300 + 40 = 340.
        // Rows of uneven height make this an estimate.
        int y = firstVisibleItem * first.getHeight() - first.getTop();
        // An empty adapter never counts as at the end. A list short enough to fit on screen counts
        // at its first onScroll, which then calls onLoadMore.
        boolean end = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
        for (ScrollListenerAdapter listener : listeners) {
            // A larger y means the content moved further down the list, which is reported as
            // onScrollDown.
            if (y != lastY) {
                listener.onScrollYChanged(y);
                if (y > lastY) {
                    listener.onScrollDown();
                } else {
                    listener.onScrollUp();
                }
            }
            if (end && !atEnd) {
                listener.onLoadMore();
            }
        }
        // Updated after the loop, so every listener sees the same comparison.
        lastY = y;
        atEnd = end;
    }
}
