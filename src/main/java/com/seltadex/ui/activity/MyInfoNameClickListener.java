/*
 * Forwards a debounced click from the ButterKnife binding to the activity's clickName, passing the
 * clicked view through unchanged.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyInfoNameClickListener extends DebouncingOnClickListener {
    final MyInfoActivity$$ViewBinder binder;
    final MyInfoActivity activity;

    MyInfoNameClickListener(MyInfoActivity$$ViewBinder binder, MyInfoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickName(view);
    }
}
