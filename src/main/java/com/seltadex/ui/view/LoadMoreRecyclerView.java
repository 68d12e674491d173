/*
 * Both constructors add a scroll listener that asks for more items when the last item comes into
 * view. It latches loading until finishLoadMore.
 */
package com.seltadex.ui.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView with a linear layout manager that asks its OnLoadMoreListener for more items once
 * it is scrolled down to its last item; loading stays on until finishLoadMore.
 */
public class LoadMoreRecyclerView extends RecyclerView {

    boolean loading = false;

    OnLoadMoreListener loadMoreListener;

    public LoadMoreRecyclerView(Context context) {
        super(context);
        init();
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LayoutManager layoutManager = getLayoutManager();
                // Works only with a LinearLayoutManager or a subclass such as GridLayoutManager;
                // any other manager never triggers a load.
                if (loadMoreListener == null || loading || !(layoutManager instanceof LinearLayoutManager)) return;
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                // An empty list reports -1 as its first position and never fires. With 30 items,
                // first visible 22 and last 29, 29 >= 29 fires.
                if (linearLayoutManager.findFirstVisibleItemPosition() > 0
                        && linearLayoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                    // Latched before the callback, so the many onScrolled calls of one fling ask
                    // only once.
                    loading = true;
                    loadMoreListener.onLoadMore();
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void finishLoadMore() {
        this.loading = false;
    }

    public interface OnLoadMoreListener {

        void onLoadMore();

    }

}
