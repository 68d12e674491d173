package com.seltadex.ui.activity;

import rx.functions.Action1;

/**
 * Add-to-cart action for the big-picture shop details screen; the product is added only when the
 * first picture's stock is not "0".
 */
class BigPictureShopDetailsRefreshListener implements Action1 {
    final BigPictureShopDetailsActivity activity;

    BigPictureShopDetailsRefreshListener(BigPictureShopDetailsActivity activity) {
        this.activity = activity;
    }

    public void handleAddToCart(Void param) {
        // Throws if pictures is empty, so this must not run before the first picture is loaded.
        if (!"0".equals((activity.pictures.get(0)).getStock())) {
            activity.addToCart();
        }
    }

    @Override
    public void call(Object param) {
        this.handleAddToCart((Void) param);
    }
}
