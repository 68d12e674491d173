/*
 * Rx action made through create that forwards each emission, cast to Void, to the buy success
 * screen's onCheckOrderClick method.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

final class BuySuccessFirstCallback implements Action1 {
    private final BuySuccessActivity activity;

    private BuySuccessFirstCallback(BuySuccessActivity buySuccessActivity) {
        this.activity = buySuccessActivity;
    }

    public static Action1 create(BuySuccessActivity buySuccessActivity) {
        return new BuySuccessFirstCallback(buySuccessActivity);
    }

    @Override
    public void call(Object param) {
        this.activity.onCheckOrderClick((Void) param);
    }
}
