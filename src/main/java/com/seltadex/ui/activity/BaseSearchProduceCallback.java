/*
 * Applies one page of search results to BaseSearchProduceActivity's grid adapter, using the
 * activity's page counter to pick the mode. Page 1 replaces the adapter data and later pages
 * append to it. An empty later page sets noMoreData and shows the no-more-data footer. On error a
 * later page number is stepped back, and every path clears the grid's load-more flag so that
 * another load can start.
 */
package com.seltadex.ui.activity;

import com.seltadex.R;
import com.seltadex.mode.Search;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

/**
 * Same paging logic as SearchResultCallback, but the end of the list is marked through
 * activity.noMoreData.
 */
class BaseSearchProduceCallback extends OkHttpResultCallback {

    final BaseSearchProduceActivity activity;

    BaseSearchProduceCallback(BaseSearchProduceActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleSearch((Search) response);
    }

    @Override
    public void onError(Call call, Exception e) {

        activity.dismissLoading();
        // Page 1 is left as it is; any later page number goes back by one, so 3 becomes 2.
        if (activity.page == 1) {
        } else {
            activity.page--;
        }
        activity.mGridView.setIsLoadMore(false);
    }

    public void handleSearch(Search search) {
        activity.dismissLoading();
        try {
            if (search.getStatus() == 200) {
                List<Search.DataEntity> data = search.getData();
                if (data == null || data.isEmpty()) {
                    if (activity.page == 1) {
                    } else {
                        // Setting noMoreData to true stops later load-more requests once an empty
                        // page arrives.
                        activity.noMoreData = true;
                        activity.mGridView.setLoadMoreComplete(true);
                        activity.loadMoreView.setText(R.string.no_more_data);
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
            // This sits in finally so that the load-more flag is also cleared on the early return
            // for an empty page.
            activity.mGridView.setIsLoadMore(false);
        }

    }

}
