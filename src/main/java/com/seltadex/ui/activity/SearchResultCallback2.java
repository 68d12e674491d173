/*
 * Applies one page of search results to SearchResultActivity. Page 1 replaces the adapter's rows,
 * and a later page appends to them. An empty, failed or non-200 page 1 shows the empty view. Both
 * the response and error paths dismiss the loading dialog and clear the grid's load-more flag.
 */
package com.seltadex.ui.activity;

import android.view.View;

import com.seltadex.R;
import com.seltadex.mode.Search;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class SearchResultCallback2 extends OkHttpResultCallback {
    final SearchResultActivity activity;

    SearchResultCallback2(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleSearchResult((Search) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.loadingDialogHelper.dismiss();
        if(activity.page == 1){
            activity.showEmptyView();
        } else {
            // A failed later page steps the page counter back by one, for example from 3 to 2. A
            // failed page 1 shows the empty view instead.
            activity.page--;
        }
        activity.tabOrder.setVisibility(View.GONE);
        activity.toTop.setVisibility(View.GONE);
        activity.mGridView.setIsLoadMore(false);
    }

    public void handleSearchResult(Search search) {
        activity.loadingDialogHelper.dismiss();
        try {
            if (search.getStatus() == 200) {
                List<Search.DataEntity> data = search.getData();
                if(data == null || data.isEmpty()){
                    if (activity.page == 1) {
                        activity.showEmptyView();
                    }else{
                        // An empty later page marks the end of results: isLoading is set, the
                        // footer shows no_more_data and the grid's load-more is completed.
                        activity.isLoading = true;
                        activity.tabOrder.setVisibility(View.VISIBLE);
                        activity.loadingFooterView.setText(R.string.no_more_data);
                        activity.mGridView.setLoadMoreComplete(true);
                    }
                    return;
                }

                if(activity.page == 1){
                    activity.searchResultAdapter.getData().clear();
                }
                activity.searchResultAdapter.addData(data);
                activity.searchResultAdapter.notifyDataSetChanged();
                activity.showGridView();
            } else {
                // A non-200 later page leaves both the list and the page counter unchanged.
                if (activity.page == 1) {
                    activity.showEmptyView();
                }
            }
        } finally {
            activity.mGridView.setIsLoadMore(false);
        }
    }
}
