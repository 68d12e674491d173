/*
 * Binds filter items into a grid of single TextViews. Each cell shows the item's name and is
 * marked selected while item.checked is set, so the layout's selected state draws the check.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltadex.R;

import java.util.List;

/**
 * 筛选条件格子: one country or brand per cell, drawn selected while it is checked.
 */
public class SearchFilterGirdViewAdapter extends ObjectListAdapter<SearchFilterAdapter.FilterItem> {

    public SearchFilterGirdViewAdapter(Context context, List<SearchFilterAdapter.FilterItem> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled view is cast straight to TextView. That holds because every view returned
        // here is the root TextView inflated from R.layout.textview.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = (TextView) LayoutInflater.from(context).inflate(R.layout.textview, parent, false);
        }
        SearchFilterAdapter.FilterItem item = items.get(position);
        textView.setText(item.name);
        // The selected state is set on every bind, so a recycled cell never keeps the previous
        // item's check.
        textView.setSelected(item.checked);
        return textView;
    }
}
