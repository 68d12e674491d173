/*
 * Rx action made through create that forwards each emission, cast to Void, to the buy success
 * screen's onContinueShoppingClick method.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

final class BuySuccessThirdCallback implements Action1 {
    private final BuySuccessActivity activity;

    private BuySuccessThirdCallback(BuySuccessActivity buySuccessActivity) {
        this.activity = buySuccessActivity;
    }

    public static Action1 create(BuySuccessActivity buySuccessActivity) {
        return new BuySuccessThirdCallback(buySuccessActivity);
    }

    @Override
    public void call(Object param) {
        this.activity.onContinueShoppingClick((Void) param);
    }
}
