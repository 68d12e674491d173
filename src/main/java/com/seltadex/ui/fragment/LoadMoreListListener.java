/*
 * Advances SystemInformFragment's page counter by one and asks loadInforms for that page.
 * SystemInformCallback then compares the counter with 1 to decide between replacing and appending
 * items.
 */
package com.seltadex.ui.fragment;

import com.seltadex.ui.view.LoadMoreListView;

class LoadMoreListListener implements LoadMoreListView.OnLoadMoreListener {
    final SystemInformFragment fragment;

    LoadMoreListListener(SystemInformFragment systemInformFragment) {
        this.fragment = systemInformFragment;
    }

    @Override
    public void onLoadMore() {
        this.fragment.page++;
        this.fragment.loadInforms();
    }
}
