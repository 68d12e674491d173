/*
 * On each global layout pass, scrolls a container so that an input view stays above the soft
 * keyboard, and scrolls it back to the top once the keyboard hides. It detects the keyboard from
 * the window's visible frame and measures the overlap from the input's position in the window.
 */
package com.seltadex.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

final class KeyboardScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final View container;
    final View input;

    KeyboardScrollListener(View container, View input) {
        this.container = container;
        this.input = input;
    }

    @Override
    public void onGlobalLayout() {
        // 判断窗口可见区域大小
        Rect r = new Rect();
        container.getWindowVisibleDisplayFrame(r);
        // 如果根视图高度和Window可见区域底部的差大于100像素，则表示软键盘显示中，否则软键盘为隐藏状态。
        int heightDifference = container.getRootView().getHeight() - r.bottom;
        boolean isKeyBoardVisible = heightDifference > 100;

        if (!isKeyBoardVisible) {
            container.scrollTo(0, 0);
        } else {
            int[] inputLocation = new int[2];
            input.getLocationInWindow(inputLocation);
            // E.g. scrollY 0, input bottom 1500 and visible bottom 1000 give a scroll of 500;
            // adding the current scrollY keeps later passes at 500 instead of undoing it.
            int inputBottom = inputLocation[1] + input.getHeight();
            int blockBottom = r.bottom;
            // Scrolls so the input's bottom sits at the visible area's bottom, never above zero.
            int offset = Math.max(0, container.getScrollY() + inputBottom - blockBottom);
            container.scrollTo(0, offset);
        }
    }
}
