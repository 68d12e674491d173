/*
 * Answers a load-more request from the posts grid by advancing the activity's page counter before
 * calling loadPosts, so that call sees the new page number.
 */
package com.seltadex.ui.activity;

import com.seltadex.ui.view.LoadMoreGridView;

class MySendPostLoadMoreListener implements LoadMoreGridView.OnLoadMoreListener {
    final MySendPostActivity activity;

    MySendPostLoadMoreListener(MySendPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.page++;
        activity.loadPosts();
    }
}
