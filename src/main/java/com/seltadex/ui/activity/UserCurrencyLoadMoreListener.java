package com.seltadex.ui.activity;

import com.seltadex.ui.view.LoadMoreListView;

/**
 * Advances to the next page before loading, so loadMbList sees the incremented page number.
 */
class UserCurrencyLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final UserCurrencyDataActivity activity;
    UserCurrencyLoadMoreListener(UserCurrencyDataActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onLoadMore () {
        this.activity.page++;
        this.activity.loadMbList();
    }
}
