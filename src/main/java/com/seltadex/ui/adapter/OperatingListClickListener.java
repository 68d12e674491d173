/*
 * Opens ListOperateActivity on click, with its title taken from the miao_jing_xuan string resource
 * through the adapter's context.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.R;
import com.seltadex.ui.activity.ListOperateActivity;

/**
 * Opens the operating list screen.
 */
class OperatingListClickListener implements View.OnClickListener{
    final OperatingAdapter adapter;

    OperatingListClickListener(OperatingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ListOperateActivity.start(adapter.context, adapter.context.getString(R.string.miao_jing_xuan));
    }
}
