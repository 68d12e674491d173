package com.seltadex.ui.activity;

import android.content.Intent;

import rx.functions.Action1;
import com.seltadex.application.App;

/**
 * Buy action: when the first picture's stock is not "0", sends logged-out users to quick login and
 * others to order confirmation.
 */
class BigPictureShopDetailsBuyListener implements Action1 {
    final BigPictureShopDetailsActivity activity;

    BigPictureShopDetailsBuyListener(BigPictureShopDetailsActivity activity) {
        this.activity = activity;
    }

    public void handleBuy(Void param) {
        if (!"0".equals((activity.pictures.get(0)).getStock())) {
            // A uid of zero or below means no user is logged in.
            if (App.uid <= 0) {
                Intent toLoginIntent = new Intent(activity, QuickLoginActivity.class);
                activity.startActivity(toLoginIntent);
            } else {
                // Always orders a quantity of one of the current product.
                ConfirmOrderActivityNew.startWithNum(activity, activity.currentProductId, 1);
            }
        }
    }

    @Override
    public void call(Object param) {
        this.handleBuy((Void) param);
    }
}
