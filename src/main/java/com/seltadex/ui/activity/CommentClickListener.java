/*
 * Sends a debounced tap on the comment area to ShopDetailsActivityABTest.CommentContainer with the
 * tapped view; the Butter Knife base class drops rapid repeat taps.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentClickListener extends DebouncingOnClickListener {
    final ShopDetailsActivityABTest$$ViewBinder binder;
    final ShopDetailsActivityABTest activity;

    CommentClickListener(ShopDetailsActivityABTest$$ViewBinder binder, ShopDetailsActivityABTest activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.CommentContainer(view);
    }
}
