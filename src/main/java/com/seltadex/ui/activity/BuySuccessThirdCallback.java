package com.seltadex.ui.activity;

import com.seltadex.ActionCallback;

/**
 * Adapts a click event to the continue shopping action.
 */
final class BuySuccessThirdCallback implements ActionCallback {
    private final BuySuccessActivity activity;

    private BuySuccessThirdCallback(BuySuccessActivity buySuccessActivity) {
        this.activity = buySuccessActivity;
    }

    public static ActionCallback create(BuySuccessActivity buySuccessActivity) {
        return new BuySuccessThirdCallback(buySuccessActivity);
    }

    @Override
    public void call(Object param) {
        this.activity.onContinueShoppingClick((Void) param);
    }
}
