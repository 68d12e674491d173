/*
 * Links the list's load-more event to the regional activity's loadNextPage, so reaching the end
 * asks for the next page. The private constructor makes create the only way to build one.
 */
package com.seltadex.ui.activity;

import com.seltadex.ui.view.LoadMoreListView;

final  class RegionalLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
  private final RegionalActivity activity;

  private RegionalLoadMoreListener(RegionalActivity activity) {
    this.activity = activity;
  }

  public static LoadMoreListView.OnLoadMoreListener create(RegionalActivity activity) {
    return new RegionalLoadMoreListener(activity);
  }

  @Override public void onLoadMore() {
    activity.loadNextPage();
  }
}
