package com.seltadex.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by the base class, so rapid repeat taps open comments once.
 */
class CommentClickListener extends DebouncingOnClickListener {
    final ShopDetailsActivityABTest$$ViewBinder binder;
    final ShopDetailsActivityABTest test;

    CommentClickListener(ShopDetailsActivityABTest$$ViewBinder binder, ShopDetailsActivityABTest test) {
        this.binder = binder;
        this.test = test;
    }

    @Override
    public void doClick(View view) {
        test.CommentContainer(view);
    }
}
