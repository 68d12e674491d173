package com.seltadex.ui.activity;

import rx.functions.Action1;

/**
 * Refresh action for the big-picture shop details screen; comments are reloaded only when the
 * first picture's stock is not "0".
 */
class BigPictureShopDetailsRefreshListener implements Action1 {
    final BigPictureShopDetailsActivity activity;

    BigPictureShopDetailsRefreshListener(BigPictureShopDetailsActivity activity) {
        this.activity = activity;
    }

    public void handleRefresh(Void param) {
        // Throws if pictures is empty, so this must not run before the first picture is loaded.
        if (!"0".equals((activity.pictures.get(0)).getStock())) {
            activity.loadComments();
        }
    }

    @Override
    public void call(Object param) {
        this.handleRefresh((Void) param);
    }
}
