/*
 * Answers a load-more request from the liked-goods list by advancing the activity's page counter
 * before calling initViews, so that call sees the new page number.
 */
package com.seltadex.ui.activity;

import com.seltadex.ui.view.LoadMoreListView;

class MyLikeGoodsLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final MyLikeGoodsActivity activity;

    MyLikeGoodsLoadMoreListener(MyLikeGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.page++;
        activity.initViews();
    }
}
