/*
 * Advances to the next page before loading, so loadCollects reads the new page number; e.g. page 1
 * becomes 2, then the request runs.
 */
package com.seltadex.ui.activity;

import com.seltadex.ui.view.LoadMoreGridView;

class CollectPostLoadMoreListener implements LoadMoreGridView.OnLoadMoreListener {
    final MyCollectPostActivity activity;

    CollectPostLoadMoreListener(MyCollectPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.page++;
        activity.loadCollects();
    }
}
