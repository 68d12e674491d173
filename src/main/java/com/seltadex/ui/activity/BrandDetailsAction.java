/*
 * RxJava action that, each time its source emits, opens BrandDetailsActivity with the activity's
 * produceBid, read at call time, and the big image of the entity captured at construction.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;
import com.seltadex.mode.TopBrandMode;

class BrandDetailsAction implements Action1 {
    final SelectedBrandActivity activity;
    final TopBrandMode.DataEntity entity;

    BrandDetailsAction(SelectedBrandActivity activity, TopBrandMode.DataEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void call(Object object) {
        // The emitted value is never read, but a non-null value that is not a Void would throw
        // ClassCastException here.
        openBrandDetails((Void) object);
    }

    public void openBrandDetails(Void v) {
        BrandDetailsActivity.start(activity, activity.produceBid, entity.getBig_image());
    }
}
