/*
 * Rx action made through create that forwards each emission, cast to Void, to the buy success
 * screen's onGetCouponsClick method.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

final class BuySuccessSecondCallback implements Action1 {
    private final BuySuccessActivity activity;

    private BuySuccessSecondCallback(BuySuccessActivity buySuccessActivity) {
        this.activity = buySuccessActivity;
    }

    public static Action1 create(BuySuccessActivity buySuccessActivity) {
        return new BuySuccessSecondCallback(buySuccessActivity);
    }

    @Override
    public void call(Object param) {
        this.activity.onGetCouponsClick((Void) param);
    }
}
