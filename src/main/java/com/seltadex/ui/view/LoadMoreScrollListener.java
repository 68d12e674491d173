/*
 * Installed as the grid's own scroll listener, it reads and sets the grid's package-level fields
 * directly. It forwards every event to the grid's scrollListener first, then requests the next
 * page.
 */
package com.seltadex.ui.view;

import android.widget.AbsListView;

/**
 * The grid's own scroll listener: passes each event on to the listener set on the grid, and asks
 * for the next page once the grid is scrolled down to its last item, while more is expected and
 * nothing is loading.
 */
class LoadMoreScrollListener implements AbsListView.OnScrollListener {

    final LoadMoreGridView grid;

    LoadMoreScrollListener(LoadMoreGridView grid) {
        this.grid = grid;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (grid.scrollListener != null) {
            grid.scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (grid.scrollListener != null) {
            grid.scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // hasMore, not loading and having scrolled past the first row must all hold. loading is
        // set before onLoadMore, so the request goes out once.
        if (grid.loadMoreListener != null && grid.hasMore && !grid.loading && firstVisibleItem > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            grid.loading = true;
            grid.loadMoreListener.onLoadMore();
        }
    }
}
