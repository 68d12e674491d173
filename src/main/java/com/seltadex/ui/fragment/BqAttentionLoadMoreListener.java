/*
 * Advances the fragment's page before calling loadData, so the request asks for the next page;
 * BqAttentionCallback steps page back if that request fails.
 */
package com.seltadex.ui.fragment;

import com.seltadex.ui.view.LoadMoreGridView;

/**
 * Asks the tag grid for its next page.
 */
class BqAttentionLoadMoreListener implements LoadMoreGridView.OnLoadMoreListener {
    final BqAttentionFragment fragment;

    BqAttentionLoadMoreListener(BqAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.page++;
        fragment.loadData();
    }
}
