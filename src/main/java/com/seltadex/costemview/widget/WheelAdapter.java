package com.seltadex.costemview.widget;

/**
 * Text source for a wheel; indexes run from 0 to getItemsCount() - 1.
 */
public interface WheelAdapter {
    /**
     * 滑轮中的条目总数
     */
    int getItemsCount();

    /**
     * 通过索引获得滑轮中的条目
     * 
     * @param index
     *            条目位置区间: 0..(getItemsCount() - 1)
     * @return 文本条目值或null 如果是指定的索引超出了条目总数区间
     */
    String getItem(int index);

    /**
     * 最大长度，用于wrap_content
     */
    int getMaxTextLength();
}
