/*
 * Lays a list out as an optional header row, the content rows, then an optional footer row, and
 * maps each list position to one of those three kinds. Subclasses report the content size and
 * whether each extra row is on. getCount, getItemViewType and getView all derive positions from
 * those answers, so the answers must stay stable while a list is bound.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class BaseHeadFooterListAdapter extends BaseAdapter {
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_FOOTER = 2;
    /**
     * Holds the last value getViewTypeCount returned; each call rewrites it, so the initial 1
     * stands only until the first call.
     */
    protected int mTypeCount = 1;

    public abstract int getItemCount();

    public abstract View getHeaderView(int position, View convertView, ViewGroup parent);

    public abstract View getFooterView(int position, View convertView, ViewGroup parent);

    public abstract View getContentView(int position, View convertView, ViewGroup parent);

    public abstract boolean useHeader();

    public abstract boolean useFooter();

    @Override
    public int getItemViewType(int position) {
        // The header wins at position 0 and the footer at the last position: with both on and 5
        // items, positions 0 and 6 are extras and 1 to 5 are content.
        return position == 0 && useHeader() ? TYPE_HEAD : position == getCount() - 1 && useFooter() ? TYPE_FOOTER : TYPE_CONTENT;
    }

    @Override
    public int getCount() {
        // The header and footer add one row each: 5 items with both on give a count of 7.
        int count = getItemCount();
        if (useHeader()) {
            count += 1;
        }

        if (useFooter()) {
            count += 1;
        }

        return count;
    }


    @Override
    public int getViewTypeCount() {
        // The count always covers the highest view type id that getItemViewType can return.
        if (useHeader() && useFooter()) {
            mTypeCount = 3;
        } else {
            mTypeCount = useFooter() ? 3 : 2;
        }

        return mTypeCount;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        switch (getItemViewType(position)) {
            case TYPE_HEAD:
                // The header and footer builders get the raw list position, 0 and getCount() - 1,
                // not a content index.
                view = getHeaderView(position, convertView, parent);
                break;
            case TYPE_CONTENT:
                // Content indices skip the header, so with a header, position 3 becomes item 2.
                view = getContentView(useHeader() ? position - 1 : position, convertView, parent);
                break;
            case TYPE_FOOTER:
                view = getFooterView(position, convertView, parent);
                break;
        }
        return view;
    }
}
