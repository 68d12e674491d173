package com.seltadex.ui.activity;

import com.seltadex.ActionCallback;

/**
 * Adapts a click event to the brand share action.
 */
final class BrandDetailsAdapterCallback implements ActionCallback {
    private final BrandDetailsActivity activity;

    private BrandDetailsAdapterCallback(BrandDetailsActivity brandDetailsActivity) {
        this.activity = brandDetailsActivity;
    }

    public static ActionCallback create(BrandDetailsActivity brandDetailsActivity) {
        return new BrandDetailsAdapterCallback(brandDetailsActivity);
    }

    @Override
    public void call(Object param) {
        this.activity.shareBrand((Void) param);
    }
}
