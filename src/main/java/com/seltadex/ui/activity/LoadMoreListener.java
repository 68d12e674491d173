/*
 * Raises the page before reloading, so EvaluateCallback sees page above 1 and appends the reply
 * instead of replacing the list.
 */
package com.seltadex.ui.activity;

import com.seltadex.ui.view.LoadMoreListView;

class LoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
  final GoodsEvaluateActivity activity;

  LoadMoreListener(GoodsEvaluateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    activity.page++;
    activity.loadEvaluates();
  }
}
