/*
 * Click listener that hands the tapped view to SearchResultActivity.clickNavReset.
 */
package com.seltadex.ui.activity;

import android.view.View;

class SearchResetClickListener implements View.OnClickListener {
    final SearchResultActivity activity;

    SearchResetClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.clickNavReset(view);
    }
}
