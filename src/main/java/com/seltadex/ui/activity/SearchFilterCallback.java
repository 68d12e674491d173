package com.seltadex.ui.activity;

import rx.Observable;
import com.seltadex.mode.SearchFilter;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

/**
 * Wraps a non-null filter response in an observable and hands it to the activity, which maps it
 * off the callback.
 */
class SearchFilterCallback extends OkHttpResultCallback {
    final SearchResultActivity activity;

    SearchFilterCallback(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleSearchFilter((SearchFilter) response);
    }

    /**
     * A failed request closes the loading dialog and shows that there are no filters, as a failed
     * mapping does in SearchFilterSubscriber.
     */
    @Override
    public void onError(Call call, Exception e) {
        activity.loadingDialogHelper.dismiss();
        activity.showNoFilterData();
    }

    public void handleSearchFilter(SearchFilter searchFilter) {
        if (searchFilter != null) {
            activity.observeFilterData(Observable.just(searchFilter));
        }
    }
}
