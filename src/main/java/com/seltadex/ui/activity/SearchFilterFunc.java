/*
 * RxJava map function that turns a SearchFilter reply into SearchResultActivity's filter groups by
 * calling buildFilterOptions.
 */
package com.seltadex.ui.activity;

import android.util.SparseArray;

import rx.functions.Func1;
import com.seltadex.mode.SearchFilter;
import com.seltadex.ui.adapter.SearchFilterAdapter;
import com.seltadex.Logger;

import java.util.List;

class SearchFilterFunc implements Func1<SearchFilter, SparseArray<List<SearchFilterAdapter.FilterItem>>> {
    final SearchResultActivity activity;

    SearchFilterFunc(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public SparseArray<List<SearchFilterAdapter.FilterItem>> call(SearchFilter searchFilter) {
        // Logging the thread id shows which thread runs this mapping.
        Logger.debug(" thread 1" + Thread.currentThread().getId());
        return activity.buildFilterOptions(searchFilter);
    }
}
