package com.seltadex.costemview.widget;

/*
 * 点击滚轮时监听
 */
public interface OnWheelClickedListener {

    /**
     * 滚轮被点击
     * @param wheel the wheel view
     * @param itemIndex the index of clicked item
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
