/*
 * Adapter for the country search list. It keeps one local Country at index 0 for the text being
 * typed and puts the server results after it. setFirstItemName updates the typed text, setItems
 * swaps the results and clearItems drops them. Both paths call notifyDataSetChanged.
 */
package com.seltadex.ui.activity.sendbbs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Country list of the place search; entry 0 is always a local "add" row for the typed text,
 * followed by the server's countries.
 */
public class CountrySearchAdapter extends BaseAdapter {

    private final Context context;
    private final List<CountryList.Country> items = new ArrayList<>();

    public CountrySearchAdapter(Context context) {
        this.context = context;
        // This placeholder guarantees that items.get(0) exists, so setFirstItemName and setItems
        // never fail on an empty list. Its name is null until setFirstItemName runs.
        items.add(new CountryList.Country());
    }

    public List<CountryList.Country> getItems() {
        return items;
    }

    public void setFirstItemName(String name) {
        items.get(0).setName(name);
        notifyDataSetChanged();
    }

    /**
     * Replaces the countries and keeps the "add" row first.
     */
    public void setItems(List<CountryList.Country> countries) {
        // The same Country object is put back, so the name set through setFirstItemName survives a
        // result refresh.
        CountryList.Country first = items.get(0);
        items.clear();
        items.add(first);
        items.addAll(countries);
        notifyDataSetChanged();
    }

    /**
     * Leaves only the "add" row, so getCount never drops below 1.
     */
    public void clearItems() {
        setItems(new ArrayList<CountryList.Country>());
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        String name = items.get(position).getName();
        ((TextView) convertView).setText(position == 0 ? "+点击添加: " + name : name);
        return convertView;
    }
}
