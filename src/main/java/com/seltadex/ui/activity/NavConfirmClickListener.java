/*
 * Plain, undebounced click listener that sends each click to SearchResultActivity.clickNavConfirm
 * along with the clicked view.
 */
package com.seltadex.ui.activity;

import android.view.View;

class NavConfirmClickListener implements View.OnClickListener {
    final SearchResultActivity activity;

    NavConfirmClickListener(SearchResultActivity searchResultActivity) {
        activity = searchResultActivity;
    }

    @Override
    public void onClick(View view) {
        activity.clickNavConfirm(view);
    }
}
