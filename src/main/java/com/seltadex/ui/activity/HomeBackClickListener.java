/*
 * Click listener that starts MainActivity from SearchResultActivity, passing false as its flag.
 */
package com.seltadex.ui.activity;

import android.view.View;

class HomeBackClickListener implements View.OnClickListener {

    final SearchResultActivity activity;


    HomeBackClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.start(activity, false);
    }
}
