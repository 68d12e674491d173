/*
 * Asks for the list's next page unless an empty page has already set noMoreData.
 */
package com.seltadex.ui.fragment;

import com.seltadex.ui.view.LoadMoreListView;

/**
 * Asks the list for its next page, until an empty page has ended the paging.
 */
class XsAttentionLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final XsAttentionFragment fragment;

    XsAttentionLoadMoreListener(XsAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // Clearing the list's loading state here keeps it from waiting on a request that is never
        // sent.
        if (fragment.noMoreData) {
            fragment.fragmentActtentionXxLv.setIsLoadMore(false);
            return;
        }
        fragment.page++;
        fragment.loadPage();
    }
}
