/*
 * Contract a wheel view uses to count items, build item views by index with convertView for reuse,
 * get a blank filler view, and hear data changes.
 */
package com.seltadex.costemview.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 定义一个适配接口，方便生成需要的适配器，减少代码
 */
public interface WheelViewAdapter {

    int getItemsCount();

    View getItem(int index, View convertView, ViewGroup parent);

    View getEmptyItem(View convertView, ViewGroup parent);
    //加入观察者
    void registerDataSetObserver(DataSetObserver observer);
    //移除观察者
    void unregisterDataSetObserver(DataSetObserver observer);
}
