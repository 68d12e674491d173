package com.seltadex.ui.activity;

import android.view.View;

/**
 * Forwards clicks to onBackClick. The private constructor means instances come only from the
 * factory methods.
 */
final class BackClickListener2 implements View.OnClickListener {
    private final ShopDetailsActivityABTest test;

    private BackClickListener2(ShopDetailsActivityABTest test) {
        this.test = test;
    }


    public static View.OnClickListener create(ShopDetailsActivityABTest target) {
        return new BackClickListener2(target);
    }

    private static View.OnClickListener createAlt(ShopDetailsActivityABTest target) {
        return new BackClickListener2(target);
    }

    @Override
    public void onClick(View view) {
        test.onBackClick(view);
    }
}
