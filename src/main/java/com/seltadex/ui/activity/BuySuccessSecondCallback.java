package com.seltadex.ui.activity;

import com.seltadex.ActionCallback;

/**
 * Adapts a click event to the get coupons action.
 */
final class BuySuccessSecondCallback implements ActionCallback {
    private final BuySuccessActivity activity;

    private BuySuccessSecondCallback(BuySuccessActivity buySuccessActivity) {
        this.activity = buySuccessActivity;
    }

    public static ActionCallback create(BuySuccessActivity buySuccessActivity) {
        return new BuySuccessSecondCallback(buySuccessActivity);
    }

    @Override
    public void call(Object param) {
        this.activity.onGetCouponsClick((Void) param);
    }
}
