/*
 * Rx action made through create that forwards each emission, cast to Void, to the brand screen's
 * shareBrand method.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

final class BrandDetailsAdapterCallback implements Action1 {
    private final BrandDetailsActivity activity;

    private BrandDetailsAdapterCallback(BrandDetailsActivity brandDetailsActivity) {
        this.activity = brandDetailsActivity;
    }

    public static Action1 create(BrandDetailsActivity brandDetailsActivity) {
        return new BrandDetailsAdapterCallback(brandDetailsActivity);
    }

    @Override
    public void call(Object param) {
        this.activity.shareBrand((Void) param);
    }
}
