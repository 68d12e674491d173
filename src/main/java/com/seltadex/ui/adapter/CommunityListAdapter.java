/*
 * ListView adapter that hands the building of each row's view to the CommunityModelAdapter at that
 * position. The list passed to the constructor is kept by reference, so changes made to it show
 * after notifyDataSetChanged.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.seltadex.mode.homemodel.modeladapter.CommunityModelAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommunityListAdapter extends BaseAdapter {

    private List<CommunityModelAdapter> models;

    public CommunityListAdapter(List<CommunityModelAdapter> modelAdapters) {
        this.models = modelAdapters;
    }

    /**
     * Replaces a null list with a new empty ArrayList, so callers can always add to the result;
     * the row count stays 0 until entries are added.
     */
    public List<CommunityModelAdapter> getModels() {
        if (models == null) {
            models = new ArrayList<>();
        }
        return models;
    }

    @Override
    public int getCount() {
        // A null or empty list gives 0 rows.
        return models != null && !models.isEmpty() ? models.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so getItem cannot be used to reach a model.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each model builds or reuses its own row view from the recycled convertView.
        return models.get(position).getView(position, convertView, parent);
    }
}
