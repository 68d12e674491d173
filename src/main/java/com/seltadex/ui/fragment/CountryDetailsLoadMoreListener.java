/*
 * Forwards the list view's load-more trigger to the fragment's nextPage. It holds the fragment for
 * as long as the listener stays registered.
 */
package com.seltadex.ui.fragment;

import com.seltadex.ui.view.LoadMoreListView;

final class CountryDetailsLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {

  private final CountryDetailsFragment fragment;

  private CountryDetailsLoadMoreListener(CountryDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore() {
    fragment.nextPage();
  }

  public static LoadMoreListView.OnLoadMoreListener create(CountryDetailsFragment fragment) {
    return new CountryDetailsLoadMoreListener(fragment);
  }
}
