package com.seltadex.costemview.widget;

/**
 * Reports a tap on the wheel together with the index of the item under it.
 */
public interface OnWheelClickListener {
    /**
     * 滑轮点击事件
     * 
     * @param wheel
     *            源滑轮
     * @param itemIndex
     *            滑轮中点击item的索引
     */
     void onClick(WheelView wheel, int itemIndex);
}
