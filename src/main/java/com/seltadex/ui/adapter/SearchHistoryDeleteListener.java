/*
 * Deletes a search-history record on tap and then posts that same record object on EventBus.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import de.greenrobot.event.EventBus;
import com.seltadex.mode.SearchHistory;

class SearchHistoryDeleteListener implements View.OnClickListener {

    final SearchHistoryAdapter adapter;
    final int position;

    SearchHistoryDeleteListener(SearchHistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            // The stored position is one past the list index, so position 1 reads histories[0]; an
            // out-of-range index is caught below like any other exception.
            SearchHistory history = adapter.histories.get(position - 1);
            history.delete();
            history.save();
            EventBus.getDefault().post(history);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
