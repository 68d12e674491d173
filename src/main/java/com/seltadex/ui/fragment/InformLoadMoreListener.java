/*
 * Advances the fragment's page counter and then asks it to load data, so each load-more request
 * fetches the following page.
 */
package com.seltadex.ui.fragment;

import com.seltadex.ui.view.LoadMoreListView;

class InformLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final ActivityInfromFragment fragment;

    InformLoadMoreListener(ActivityInfromFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.page++;
        fragment.loadData();
    }
}
