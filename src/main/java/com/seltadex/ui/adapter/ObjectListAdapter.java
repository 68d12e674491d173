/*
 * Base for BaseAdapter lists backed by a List<T> that may start null. The add, replace and clear
 * methods create, fill or empty that list and then call notifyDataSetChanged so the attached view
 * redraws; getCount treats a null or empty list as zero rows.
 */
package com.seltadex.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ObjectListAdapter<T> extends BaseAdapter {

    protected List<T> items;
    protected Context context;

    public ObjectListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null || items.isEmpty() ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow an item across inserts or removals.
        return position;
    }

    /**
     * Returns the stored list itself; edits made through it do not call notifyDataSetChanged.
     */
    public List<T> getItems() {
        return items;
    }

    public void addItem(T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * With no list yet, the given list itself is adopted, so later edits through either reference
     * affect both.
     */
    public void addItems(List<T> items) {
        if (this.items == null) {
            this.items = items;
        } else {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears and refills in place when a list exists, so a reference taken from getItems still
     * sees the new contents.
     */
    public void replaceItems(@NonNull List<T> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * A null result does nothing, not even a reset; with needReset true the current list is
     * emptied before the result is appended.
     */
    public void addItemsOrReset(List<T> result, boolean needReset) {
        if (result != null) {
            if (needReset && items != null) {
                // A null list has nothing to clear; addItems then takes the result as the list.
                items.clear();
            }
            addItems(result);
        }
    }

    public void clearItems() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Does the same as clearItems.
     */
    public void removeAllItems() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

}
