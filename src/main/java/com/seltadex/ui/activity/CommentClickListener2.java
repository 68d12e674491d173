/*
 * Sends debounced taps on the trolley detail page to the activity's CommentContainer method. Rapid
 * repeat clicks are filtered out by the butterknife base class before doClick.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentClickListener2 extends DebouncingOnClickListener {
    final ShopDetailsActivityForTrolley$$ViewBinder binder;
    final ShopDetailsActivityForTrolley activity;

    CommentClickListener2(
            ShopDetailsActivityForTrolley$$ViewBinder binder, ShopDetailsActivityForTrolley activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.CommentContainer(view);
    }
}
