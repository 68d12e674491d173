package com.seltadex.ui.activity;

import com.seltadex.ActionCallback;

/**
 * Adapts a click event to the check order action.
 */
final class BuySuccessFirstCallback implements ActionCallback {
    private final BuySuccessActivity activity;

    private BuySuccessFirstCallback(BuySuccessActivity buySuccessActivity) {
        this.activity = buySuccessActivity;
    }

    public static ActionCallback create(BuySuccessActivity buySuccessActivity) {
        return new BuySuccessFirstCallback(buySuccessActivity);
    }

    @Override
    public void call(Object param) {
        this.activity.onCheckOrderClick((Void) param);
    }
}
