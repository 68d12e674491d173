/*
 * GridView that adds full-width header and footer rows. Whenever any header or footer exists,
 * setAdapter wraps the caller's adapter in FixedViewAdapter. Its cells run: one row per header,
 * whose first cell holds the header in a FullWidthLayout and whose other cells hold FillerViews;
 * then the items padded to whole rows; then the footer rows. Adding a header or footer after the
 * adapter re-runs setAdapter so the wrapper picks it up.
 */
package com.seltadex.ui.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView that also takes header and footer views: each one fills a whole row, above and below
 * the adapter's items. Item positions passed to listeners count the header rows' cells.
 */
public class BaseGridView extends GridView {

    private final List<View> headerViews = new ArrayList<View>();
    private final List<View> footerViews = new ArrayList<View>();
    /**
     * The caller's own adapter, kept unwrapped so a later header or footer can wrap it anew.
     */
    private ListAdapter itemAdapter;

    public BaseGridView(Context context) {
        super(context);
    }

    public BaseGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        if (itemAdapter != null) setAdapter(itemAdapter);
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        if (itemAdapter != null) setAdapter(itemAdapter);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.itemAdapter = adapter;
        // With no headers or footers, the adapter is set directly, so positions match the
        // adapter's own.
        if (adapter == null || (headerViews.isEmpty() && footerViews.isEmpty())) {
            super.setAdapter(adapter);
        } else {
            super.setAdapter(new FixedViewAdapter(adapter));
        }
    }

    /**
     * Holds a header or footer; measured and laid out as wide as the grid's content, it spans the
     * row's other cells, which are left empty.
     */
    private class FullWidthLayout extends FrameLayout {

        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Content width is the grid width minus horizontal padding; a 1080 grid with 20
            // padding on each side gives 1040.
            int width = BaseGridView.this.getMeasuredWidth() - BaseGridView.this.getPaddingLeft()
                    - BaseGridView.this.getPaddingRight();
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            // Shifts children so they start at the grid's left content edge, whatever left the
            // grid gave the holder. In column 0, the holder's left equals the padding, so the
            // offset is 0.
            int offset = BaseGridView.this.getPaddingLeft() - getLeft();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.layout(offset, 0, offset + child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }

    /**
     * An empty cell beside a full-width view, or after the last item. GridView takes a row's
     * height from its last cell, so this one is as tall as the row's first cell, measured before it.
     */
    private class FillerView extends View {

        private final int column;

        FillerView(Context context, int column) {
            super(context);
            this.column = column;
            setVisibility(INVISIBLE);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // indexOfChild and getChildAt resolve to the enclosing grid. Stepping back column
            // cells reaches the row's first cell; a filler at child 7 in column 3 reads child 4. A
            // filler in column 0, or not yet attached, measures 0 high.
            int rowStart = indexOfChild(this) - column;
            View first = rowStart >= 0 && column > 0 ? getChildAt(rowStart) : null;
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), first == null ? 0 : first.getMeasuredHeight());
        }
    }

    private class FixedViewAdapter extends BaseAdapter {

        private final ListAdapter adapter;

        FixedViewAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        private int columns() {
            // At least 1, so the divisions and remainders below never use zero or a negative
            // count.
            return Math.max(1, getNumColumns());
        }

        /** The item cells, filled up to whole rows so that footers start on a row of their own. */
        private int itemCells() {
            int columns = columns();
            // Rounds the item count up to whole rows; 7 items in 3 columns give 9 cells, the last
            // two fillers.
            return (adapter.getCount() + columns - 1) / columns * columns;
        }

        @Override
        public int getCount() {
            // With 1 header, 1 footer, 3 columns and 7 items: 2 × 3 + 9 = 15 cells.
            return (headerViews.size() + footerViews.size()) * columns() + itemCells();
        }

        /** Index into the adapter, or -1 for a header, footer or filler cell. */
        private int itemIndex(int position) {
            // With 1 header and 3 columns, position 3 is item 0, while positions 10 and 11 fall
            // past 7 items and give -1.
            int index = position - headerViews.size() * columns();
            return index >= 0 && index < adapter.getCount() ? index : -1;
        }

        @Override
        public Object getItem(int position) {
            int index = itemIndex(position);
            return index < 0 ? null : adapter.getItem(index);
        }

        @Override
        public long getItemId(int position) {
            int index = itemIndex(position);
            return index < 0 ? -1 : adapter.getItemId(index);
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Header, footer and filler cells report disabled, so they take no clicks or
            // selection.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            int index = itemIndex(position);
            return index >= 0 && adapter.isEnabled(index);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            int index = itemIndex(position);
            // Non-item cells use the ignore type, so the grid never recycles them into item cells
            // or passes them back as convertView.
            return index < 0 ? ITEM_VIEW_TYPE_IGNORE : adapter.getItemViewType(index);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int index = itemIndex(position);
            if (index >= 0) return adapter.getView(index, convertView, parent);
            int columns = columns();
            int headerCells = headerViews.size() * columns;
            View fixed = null;
            if (position < headerCells) {
                fixed = headerViews.get(position / columns);
            } else if (position >= headerCells + itemCells()) {
                fixed = footerViews.get((position - headerCells - itemCells()) / columns);
            }
            // Only the first cell of a header or footer row holds its view; the row's other cells,
            // and item padding cells, get fresh fillers.
            if (fixed == null || position % columns != 0) {
                return new FillerView(parent.getContext(), position % columns);
            }
            // A view can have only one parent, so the holder made on an earlier call is returned
            // instead of adding the view again.
            if (fixed.getParent() instanceof FullWidthLayout) return (View) fixed.getParent();
            FullWidthLayout holder = new FullWidthLayout(parent.getContext());
            holder.addView(fixed);
            return holder;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers go to the wrapped adapter, so its notifyDataSetChanged reaches the grid
            // and the counts here are worked out again.
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }
    }

}
