/*
 * RecyclerView adapter for the home screen. Its rows are BaseHomeItemAdapter objects kept sorted
 * by section key. Each row's layout id doubles as its view type: getBasicItemType records one item
 * per layout id in itemTypes, and onCreateBasicItemViewHolder inflates that layout and asks the
 * recorded item for a holder. Binding goes to the row's own bindItem. There is never a header, and
 * the footer stays off until showFooter.
 */
package com.seltadex.ui.adapter.home;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltadex.ui.adapter.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页适配器: the home items in the order of their section keys, each drawn by its own
 * BaseHomeItemAdapter, with the load-more footer once showFooter is called.
 */
public class HomeAdapter extends BaseRecyclerViewAdapter {

    private List<BaseHomeItemAdapter> items = new ArrayList<>();
    /** layout id -> an item of that layout, to create its holder */
    private SparseArray<BaseHomeItemAdapter> itemTypes = new SparseArray<>();

    public HomeAdapter() {
        // The inherited hasMore flag starts false, so no load-more footer is counted; showFooter
        // turns it on through setHasMore.
        hasMore = false;
    }

    /**
     * Adds the item after the others of its section and before those of any higher key.
     */
    public void addItem(BaseHomeItemAdapter item, int key) {
        item.sectionKey = key;
        int index = items.size();
        // Walks back past items with a higher key. Adding keys 1 and 3, then 2, gives index 1, so
        // the order becomes 1, 2, 3; a second key-2 item then lands after the first one.
        while (index > 0 && items.get(index - 1).sectionKey > key) {
            index--;
        }
        items.add(index, item);
    }

    public void removeSection(int key) {
        // Iterates backwards so each removal does not shift the indexes still to be visited.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).sectionKey == key) items.remove(i);
        }
    }

    public BaseHomeItemAdapter findAdapter(int key) {
        for (BaseHomeItemAdapter item : items) {
            if (item.sectionKey == key) return item;
        }
        return null;
    }

    public List<BaseHomeItemAdapter> getItems() {
        return items;
    }

    public void showFooter() {
        setHasMore(true);
    }

    @Override
    public int getBasicItemType(int position) {
        BaseHomeItemAdapter item = items.get(position);
        // Records the item so onCreateBasicItemViewHolder can find a holder factory for this type.
        // Items sharing a layout id overwrite each other here, so they must build the same kind of
        // holder.
        itemTypes.put(item.getLayoutId(), item);
        return item.getLayoutId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return itemTypes.get(viewType).createViewHolder(itemView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindBasicItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        items.get(position).bindItem(holder, position);
    }

    @Override
    public int getBasicItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public boolean hasHeader() {
        return false;
    }
}
