/*
 * Plain click listener, with no debouncing, that hands the tapped view to
 * ShopDetailsActivityABTest.onBackClick; callers get instances through the static create factory
 * because the constructor is private.
 */
package com.seltadex.ui.activity;

import android.view.View;

final class BackClickListener2 implements View.OnClickListener {
    private final ShopDetailsActivityABTest activity;

    private BackClickListener2(ShopDetailsActivityABTest activity) {
        this.activity = activity;
    }


    public static View.OnClickListener create(ShopDetailsActivityABTest target) {
        return new BackClickListener2(target);
    }

    private static View.OnClickListener createAlt(ShopDetailsActivityABTest target) {
        return new BackClickListener2(target);
    }

    @Override
    public void onClick(View view) {
        activity.onBackClick(view);
    }
}
