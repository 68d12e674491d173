package com.seltadex.ui.activity;

import com.seltadex.ui.view.LoadMoreListView;

/**
 * Increments the page before loading so loadExpList fetches the next page.
 */
class UserExpLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final UserExpActivity activity;
    UserExpLoadMoreListener (UserExpActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onLoadMore () {
        this.activity.page++;
        this.activity.loadExpList();
    }
}
