/*
 * Clears the search history on click: it empties the adapter's list, removes the footer, refreshes
 * the list and deletes the stored records.
 */
package com.seltadex.ui.activity;

import android.view.View;

import com.seltadex.mode.SearchHistory;

class ClearSearchHistoryClickListener implements View.OnClickListener {
    final SearchActivity activity;

    ClearSearchHistoryClickListener(SearchActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        // If there is no adapter, nothing is cleared, not even the stored SearchHistory records.
        if (activity.historyAdapter != null) {
            activity.historyAdapter.getHistories().clear();
            activity.mRecyclerViewHistory.removeFooterView(activity.footerView);
            activity.historyAdapter.notifyDataSetChanged();
            // All persisted SearchHistory rows are deleted, not only the ones the adapter holds.
            SearchHistory.deleteAll(SearchHistory.class);
        }
    }
}
