/*
 * RecyclerView adapter that wraps another adapter and places header views before its items and
 * footer views after them. Positions are split into headers, then inner items shifted by the
 * header count, then footers. Headers and footers use their map keys as view types, and
 * onCreateViewHolder uses those keys to wrap the stored view in a plain holder. Every other type
 * is created and bound by the inner adapter. On attach it makes headers and footers span the full
 * width in grid and staggered layouts.
 */
package com.seltadex.ui.adapter;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header and footer keys start at these offsets and also serve as their view types; the inner
     * adapter's view types must differ from every key in use, because onCreateViewHolder checks
     * both maps first.
     */
    private static final int HEADER_KEY_OFFSET = 100000;
    private static final int FOOTER_KEY_OFFSET = 200000;

    private RecyclerView.Adapter innerAdapter;
    /**
     * Package-visible so HeaderFooterSpanSizeLookup can tell header and footer types apart.
     */
    SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
    SparseArrayCompat<View> footerViews = new SparseArrayCompat<>();


    public HeaderFooterAdapter(RecyclerView.Adapter adapter) {
        this.innerAdapter = adapter;
    }


    private boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    private boolean isFooterPosition(int position) {
        // Example: with 2 headers and 5 inner items, positions 7 and above are footers.
        return position >= getHeaderCount() + getInnerItemCount();
    }

    public void addHeaderView(View view) {
        // The key is the current count plus the offset, so the first header gets 100000 and the
        // second gets 100001; no change notification is sent here.
        headerViews.put(headerViews.size() + HEADER_KEY_OFFSET, view);
    }

    public void addFooterView(View view) {
        footerViews.put(footerViews.size() + FOOTER_KEY_OFFSET, view);
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getFooterCount() {
        return footerViews.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type found in the header map, then the footer map, is wrapped in a holder around
        // the stored view; any other type goes to the inner adapter.
        return headerViews.get(viewType) != null ? HeaderFooterViewHolder.createViewHolder(headerViews
                .get(viewType)) :
                footerViews.get(viewType) != null ?
                        HeaderFooterViewHolder.createViewHolder(footerViews.get(viewType)) :
                        innerAdapter.onCreateViewHolder(parent, viewType);
    }


    @Override
    public int getItemViewType(int position) {
        // Example with 2 headers, 5 inner items and 1 footer: position 1 gives header key 100001,
        // position 4 gives the inner type of item 2, and position 7 gives footer key 200000 from
        // index 7 - 2 - 5 = 0.
        return isHeaderPosition(position) ? headerViews.keyAt(position)
                :
                isFooterPosition(position) ? footerViews.keyAt(position - getHeaderCount() -
                        getInnerItemCount())
                        : innerAdapter.getItemViewType(position - getHeaderCount());
    }


    private int getInnerItemCount() {
        return innerAdapter.getItemCount();
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer holders need no binding because they wrap views that are already
        // built.
        if (isHeaderPosition(position) || isFooterPosition(position)) return;
        // Inner items are bound at their own index, which is the position minus the header count.
        innerAdapter.onBindViewHolder(holder, position - (getHeaderCount()));
    }

    @Override
    public int getItemCount() {
        // Sum of all three parts, so an empty inner adapter still shows headers and footers.
        return getHeaderCount() + getFooterCount() + getInnerItemCount();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Forwarded first so the inner adapter still receives its own attach callback.
        innerAdapter.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager
                    .getSpanSizeLookup();
            // Wraps the manager's existing lookup so headers and footers take the whole row while
            // other items keep their previous span sizes.
            gridLayoutManager.setSpanSizeLookup(new HeaderFooterSpanSizeLookup
                    (this,gridLayoutManager, spanSizeLookup));
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        innerAdapter.onViewAttachedToWindow(holder);
        // Staggered layouts have no span lookup, so full span is set on each header or footer
        // item's layout params as the item is attached.
        int position = holder.getLayoutPosition();

        if (isHeaderPosition(position) || isFooterPosition(position)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager
                        .LayoutParams) lp;
                p.setFullSpan(true);
            }
        }
    }

    /**
     * Plain holder used for every header and footer view; it adds no fields.
     */
    static class HeaderFooterViewHolder extends RecyclerView.ViewHolder {
        public HeaderFooterViewHolder(View itemView) {
            super(itemView);
        }

        static RecyclerView.ViewHolder createViewHolder(View view) {
            return new HeaderFooterViewHolder(view);
        }
    }

}
