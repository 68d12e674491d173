/*
 * Stacks home-page sections in one list, where each row is a BaseHomeModelAdapter that supplies
 * its own view and view type. Rows are ordered by the sort number given on add, using the
 * comparator from BaseHomeModelAdapter.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.seltadex.mode.homemodel.modeladapter.BaseHomeModelAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FragmentMainAdapter extends BaseAdapter {
    private List<BaseHomeModelAdapter> mData;

    public FragmentMainAdapter() {
        mData = new ArrayList<>();
    }

    public List<BaseHomeModelAdapter> getData() {
        return mData;
    }

    /**
     * Sets the sort number before inserting the row. Pass need as false to add several rows and
     * then call sort once. Neither this method nor sort notifies the list.
     */
    public void add(BaseHomeModelAdapter baseHomeModelAdapter, int sort, boolean need) {
        baseHomeModelAdapter.setSortNumber(sort);
        mData.add(baseHomeModelAdapter);
        if (need) {
            sort();
        }

    }

    public void sort() {
        Collections.sort(mData, BaseHomeModelAdapter.getSortComparator());
    }

    @Override
    public int getCount() {
        return mData != null && !mData.isEmpty() ? mData.size() : 0;
    }

    @Override
    public BaseHomeModelAdapter getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        try {
            // The first row sets the type count for every row; on an empty list get throws and the
            // count falls back to 1.
            BaseHomeModelAdapter baseHomeModelAdapter = mData.get(0);
            return baseHomeModelAdapter.getViewTypeCount();
        } catch (Exception e) {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemViewType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each row builds its own view from the outer list position, while its view type comes
        // from the row alone.
        return mData.get(position).getView(position, convertView, parent);
    }

}
