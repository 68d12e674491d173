/*
 * Plain, non-debounced click listener that closes InformActivity by calling finish on every click.
 */
package com.seltadex.ui.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final InformActivity activity;

    FinishClickListener(InformActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
