/*
 * Plain, non-debounced listener: any click on its view calls finish on AttentionActivity, closing
 * it.
 */
package com.seltadex.ui.activity;

import android.view.View;

class AttentionBackClickListener implements View.OnClickListener {
    final AttentionActivity activity;

    AttentionBackClickListener(AttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
