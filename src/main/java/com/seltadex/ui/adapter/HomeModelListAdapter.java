/*
 * ListView adapter over a list of home-page model adapters, each of which builds its own row view
 * and reports its own view type. Each entry gets a sort number when it is added. Entries can be
 * found or removed by that number and reordered with the comparator from BaseHomeModelAdapter.
 * None of the mutators notify the ListView, so callers call notifyDataSetChanged after changing
 * the list.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.seltadex.mode.homemodel.modeladapter.BaseHomeModelAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class HomeModelListAdapter extends BaseAdapter {

    private List<BaseHomeModelAdapter> items = new ArrayList<>();

    @Override
    public int getCount() {
        return items != null && !items.isEmpty() ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // The first entry's count is used for the whole list, so all entries must report the same
        // count; on an empty list the exception from get(0) is caught and 1 is kept.
        int viewtypeCount = 1;
        try {
            viewtypeCount = items.get(0).getViewTypeCount();
        } catch (Exception e) {
            // 列表为空时保持默认值
        }
        return viewtypeCount;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemViewType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // An empty list returns null; ListView does not ask for a view then, because getCount is
        // 0.
        return items != null && items.size() > 0 ? items.get(position).getView(position, convertView, parent) : null;
    }

    public BaseHomeModelAdapter getItemAt(int position) {
        return items.get(position);
    }

    public List<BaseHomeModelAdapter> getItems() {
        return items;
    }

    public BaseHomeModelAdapter findBySortNumber(int sortNumber) {
        if (items != null && !items.isEmpty()) {
            // Returns the first entry with that sort number, or null when none matches.
            for (int i = 0; i < items.size(); i++)
                if (items.get(i).getSortNumber() == sortNumber)
                    return items.get(i);
        }
        return null;
    }

    public void addItem(BaseHomeModelAdapter homeModelAdapter, int sortNumber, boolean needSort) {
        // The number is set before the entry is appended; without needSort the entry stays at the
        // end whatever its number is.
        homeModelAdapter.setSortNumber(sortNumber);
        items.add(homeModelAdapter);
        if (needSort) {
            sortItems();
        }
    }

    public void removeBySortNumber(int sortNumber) {
        if (items != null && !items.isEmpty()) {
            // Removing through the iterator avoids a ConcurrentModificationException during the
            // loop; every entry with the number is removed, not only the first.
            Iterator<BaseHomeModelAdapter> itr = items.iterator();
            while (itr.hasNext()) {
                BaseHomeModelAdapter itm = itr.next();
                if (itm.getSortNumber() == sortNumber) {
                    itr.remove();
                }
            }
        }
    }

    public void sortItems() {
        // Sorts in place with the shared comparator from BaseHomeModelAdapter.
        Collections.sort(items, BaseHomeModelAdapter.getSortComparator());
    }
}
