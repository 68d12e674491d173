/*
 * Lists currency choices for a picker as simple text rows, one per Album.AlbumItem.
 */
package com.seltadex.ui.activity.sendbbs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The currency types to pick from; each entry's path holds the currency's name.
 */
public class MoneyTypeAdapter extends BaseAdapter {

    private final Context context;
    private final List<Album.AlbumItem> data;

    public MoneyTypeAdapter(Context context, List<Album.AlbumItem> data) {
        this.context = context;
        // The list is stored as given, not copied. Later changes to it show up after
        // notifyDataSetChanged.
        this.data = data;
    }

    public List<Album.AlbumItem> getData() {
        return data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are never asked for a row.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused; only the text is reset on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(data.get(position).getPath());
        return convertView;
    }
}
