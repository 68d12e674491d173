/*
 * Supplies a loading footer for RecyclerView adapters built on HeaderFooterRecyclerAdapter.
 * hasFooter reports the hasMore flag, the footer view is inflated from base_footer_view, and
 * binding the footer asks a staggered-grid layout to stretch it across all columns.
 */
package com.seltadex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltadex.R;

/**
 * 基本的RecyclerView Adapter
 */
public abstract class BaseRecyclerViewAdapter extends HeaderFooterRecyclerAdapter {

    /**
     * Starts as true, so a new adapter reports a footer until it is told there is no more data.
     */
    protected boolean hasMore = true;

    /**
     * Clears the flag and then notifies, so the list redraws without the footer row.
     */
    public void disableLoadMore() {
        this.hasMore = false;
        notifyDataSetChanged();
    }

    @Override
    public boolean hasFooter() {
        return hasMore;
    }

    /**
     * Unlike disableLoadMore, this does not notify. The footer change only shows once the caller
     * reports a data change.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_footer_view, parent, false);
        return new FooterViewHolder(view);
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // With any other layout manager the item's params are not the staggered-grid type. The
            // cast then throws ClassCastException, the catch absorbs it, and the footer is left as
            // it is.
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            if (lp == null) {
                lp = new StaggeredGridLayoutManager.LayoutParams(StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT, StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT);
            }
            // Full span makes the footer take a whole row across every staggered column rather
            // than a single column cell.
            lp.setFullSpan(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.progress_bar)
        ProgressBar mProgressBar;

        FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
