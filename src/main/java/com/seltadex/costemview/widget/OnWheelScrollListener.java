/*
 * Callback pair that receives a wheel when its scrolling starts and when it finishes.
 */
package com.seltadex.costemview.widget;

public interface OnWheelScrollListener {
    /**
     * 当前滑轮滚动开始时触发的响应事件
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * 当前滑轮滚动停止时触发的响应事件
     */
    void onScrollingFinished(WheelView wheel);
}
