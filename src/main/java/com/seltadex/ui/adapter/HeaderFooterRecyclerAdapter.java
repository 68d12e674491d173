/*
 * Base RecyclerView adapter that places an optional header before, and an optional footer after, a
 * run of basic items supplied by subclasses. The item count is the basic count plus one each for
 * header and footer, and view types route creation and binding to the matching abstract hooks.
 * Basic item types are shifted up by BASIC_ITEM_TYPE_OFFSET when reported and shifted back before
 * they reach onCreateBasicItemViewHolder, so subclasses work with their own type numbers.
 */
package com.seltadex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public abstract class HeaderFooterRecyclerAdapter extends RecyclerView.Adapter {
    public static final int TYPE_HEADER = Integer.MIN_VALUE;
    public static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent, viewType);
        } else if (viewType == TYPE_FOOTER) {
            return onCreateFooterViewHolder(parent, viewType);
        } else {
            // This undoes the offset added in getItemViewType, so a basic type reported as 2
            // reaches the subclass as 0.
            return onCreateBasicItemViewHolder(parent, viewType - BASIC_ITEM_TYPE_OFFSET);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both position and the holder's type are checked, so a header or footer slot only binds
        // as such when its holder was created for that type.
        if (position == 0 && (holder.getItemViewType() == TYPE_HEADER)) {
            onBindHeaderViewHolder(holder, position);
        } else if ((position == getItemCount() - 1) && (holder.getItemViewType() == TYPE_FOOTER)) {
            onBindFooterViewHolder(holder, position);
        } else {
            // With a header, adapter position 2 maps to basic index 1. For example, a header,
            // three items and a footer give a count of 5, with positions 1 to 3 bound as items.
            int offset = hasHeader() ? 1 : 0;
            onBindBasicItemViewHolder(holder, position - offset);
        }
    }

    @Override
    public int getItemCount() {
        int itemCount = getBasicItemCount();
        if (hasHeader()) itemCount++;
        if (hasFooter()) itemCount++;
        return itemCount;
    }

    public abstract int getBasicItemType(int position);

    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (position == 0 && hasHeader()) {
            viewType = TYPE_HEADER;
        } else if (position == getItemCount() - 1 && hasFooter()) {
            viewType = TYPE_FOOTER;
        } else {
            int basicPosition = position - (hasHeader() ? 1 : 0);
            if (getBasicItemType(basicPosition) >= Integer.MAX_VALUE - 2) {
                new IllegalStateException("BaseHeaderRecyclerViewAdapter offsets your BasicItemType by 2.");
            }
            viewType = getBasicItemType(basicPosition) + BASIC_ITEM_TYPE_OFFSET;
        }
        return viewType;
    }

    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract boolean hasHeader();

    public abstract RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract boolean hasFooter();

    public abstract int getBasicItemCount();
    public abstract RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType);
    public abstract void onBindBasicItemViewHolder(RecyclerView.ViewHolder holder, int position);
    public static final int BASIC_ITEM_TYPE_OFFSET = 2;
}
