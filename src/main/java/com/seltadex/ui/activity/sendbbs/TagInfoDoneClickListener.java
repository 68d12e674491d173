/*
 * Debounced click handler that passes the tapped view to the tag-info activity's clickDone. The
 * debouncing base class ignores a click that arrives while an earlier one is still being handled.
 */
package com.seltadex.ui.activity.sendbbs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagInfoDoneClickListener extends DebouncingOnClickListener {
    final TagInfoActivity$$ViewBinder binder;
    final TagInfoActivity activity;

    TagInfoDoneClickListener(TagInfoActivity$$ViewBinder tagInfoActivity$$ViewBinder, TagInfoActivity tagInfoActivity) {
        this.binder = tagInfoActivity$$ViewBinder;
        this.activity = tagInfoActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickDone(view);
    }
}
