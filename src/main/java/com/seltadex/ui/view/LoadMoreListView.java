/*
 * Watches its own scroll position and calls onLoadMore once per page. The loading flag acts as a
 * latch that callers reset.
 */
package com.seltadex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * ListView that asks its OnLoadMoreListener for the next page once it is scrolled down to its
 * last item; loading stays on until loadComplete or setIsLoadMore(false), as LoadMoreGridView's.
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    boolean loading = false;

    OnLoadMoreListener loadMoreListener;

    public LoadMoreListView(Context context) {
        super(context);
        // Registered through super. A later setOnScrollListener call replaces this listener, and
        // load requests then stop.
        super.setOnScrollListener(this);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void loadComplete() {
        this.loading = false;
    }

    public void setIsLoadMore(boolean isLoadMore) {
        this.loading = isLoadMore;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // firstVisibleItem > 0 means the list must have scrolled off its first row, so a list that
        // fits on screen never asks. Example: with 20 rows, first visible 12 and 8 visible, 20 >=
        // 20 fires.
        if (loadMoreListener != null && !loading && firstVisibleItem > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            // Set before the call, so further onScroll events of the same scroll don't ask again.
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }

    public interface OnLoadMoreListener {

        void onLoadMore();

    }

}
