/*
 * Click listener, with no debouncing, that hands taps to ShopDetailsActivityABTest.share with the
 * tapped view. Instances come from the static create factory because the constructor is private,
 * and each call returns a new listener.
 */
package com.seltadex.ui.activity;

import android.view.View;

final class ShareClickListener implements View.OnClickListener {
    private final ShopDetailsActivityABTest activity;

    private ShareClickListener(ShopDetailsActivityABTest activity) {
        this.activity = activity;
    }


    public static View.OnClickListener create(ShopDetailsActivityABTest target) {
        return new ShareClickListener(target);
    }

    private static View.OnClickListener createAlt(ShopDetailsActivityABTest target) {
        return new ShareClickListener(target);
    }

    @Override
    public void onClick(View view) {
        activity.share(view);
    }
}
