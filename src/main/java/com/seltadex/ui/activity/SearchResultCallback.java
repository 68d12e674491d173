/*
 * Applies one page of search results to BBsSearchResultActivity's grid. Page 1 clears the adapter
 * before adding and later pages append. An empty later page sets noMoreData and puts the
 * no_more_data text in the footer. An empty page 1 or a non-200 status changes only the loading
 * state.
 */
package com.seltadex.ui.activity;

import com.seltadex.R;
import com.seltadex.mode.Search;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class SearchResultCallback extends OkHttpResultCallback {

    final BBsSearchResultActivity activity;

    SearchResultCallback(BBsSearchResultActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleSearch((Search) response);
    }

    @Override
    public void onError(Call call, Exception e) {

        activity.dismissLoading();
        activity.mGridView.setIsLoadMore(false);
        // On failure a page above 1 goes back by one, so 4 becomes 3; page 1 is kept.
        if (activity.page == 1) {
        } else {
            activity.page--;
        }
    }

    public void handleSearch(Search search) {
        activity.dismissLoading();
        try {
            if (search.getStatus() == 200) {
                List<Search.DataEntity> data = search.getData();
                if (data == null || data.isEmpty()) {
                    if (activity.page == 1) {
                    } else {
                        activity.noMoreData = true;
                        activity.mGridView.setLoadMoreComplete(true);
                        activity.loadMoreFooter.setText(R.string.no_more_data);
                    }
                    return;
                }
                if (activity.page == 1) {
                    activity.adapter.getData().clear();
                }
                activity.adapter.addData(data);
                activity.adapter.notifyDataSetChanged();
            } else {
                if (activity.page == 1) {
                }
            }
        } finally {
            // This runs on every response path, including the early return, so load-more is always
            // released.
            activity.mGridView.setIsLoadMore(false);
        }

    }

}
