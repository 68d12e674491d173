/*
 * Shows the mapped filter groups in SearchResultActivity's mListViewNav. The first result creates
 * SearchFilterAdapter, or shows the no-filter state when it is null or empty. Later results update
 * the existing adapter's groups and refresh it. Each result and each error dismisses the loading
 * dialog, and an error shows the no-filter state, as an empty first result does.
 */
package com.seltadex.ui.activity;

import android.util.SparseArray;

import rx.Observer;
import com.seltadex.ui.adapter.SearchFilterAdapter;

import java.util.List;

class SearchFilterSubscriber implements Observer {
    final SearchResultActivity activity;

    SearchFilterSubscriber(SearchResultActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object o) {
        updateNavAdapter((SparseArray<List<SearchFilterAdapter.FilterItem>>)o);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
        activity.loadingDialogHelper.dismiss();
        activity.showNoFilterData();
    }

    public void updateNavAdapter(SparseArray<List<SearchFilterAdapter.FilterItem>> groups) {
        activity.loadingDialogHelper.dismiss();
        if (activity.filterAdapter == null) {
            if (groups == null || groups.size() <= 0) {
                activity.showNoFilterData();
            } else {
                activity.filterAdapter = new SearchFilterAdapter(activity, activity.searchContent, groups, activity.isFromCountry, activity.countryId);
                activity.mListViewNav.setAdapter(activity.filterAdapter);
            }
        } else {
            for (int i = 0; i < groups.size(); i++) {
                final SparseArray<List<SearchFilterAdapter.FilterItem>> saved = activity.filterAdapter.getGroups();
                // For a country search, the whole group set is replaced. Otherwise, group 0 keeps
                // its stored entries and keys 1 onward take the new groups.
                if (activity.isFromCountry) {
                    activity.filterAdapter.setGroups(groups);
                } else {
                    if (i == 0) {
                        saved.put(0, saved.get(0));
                    } else {
                        saved.put(i, groups.get(i));
                    }
                }
            }
            activity.filterAdapter.notifyDataSetChanged();
        }
    }
}
