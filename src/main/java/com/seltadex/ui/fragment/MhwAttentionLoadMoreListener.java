/*
 * Advances MhwAttentionFragment's page before calling requestList, so the request and its callback
 * both see the new page number.
 */
package com.seltadex.ui.fragment;

import com.seltadex.ui.view.LoadMoreListView;

class MhwAttentionLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {

    final MhwAttentionFragment fragment;

    MhwAttentionLoadMoreListener(MhwAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.page++;
        fragment.requestList();
    }
}
