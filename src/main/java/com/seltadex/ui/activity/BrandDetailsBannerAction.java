/*
 * Opens BrandDetailsActivity each time the subscribed source emits. It passes the activity's
 * produceBid, read when the action runs rather than when it was built, and the captured entity's
 * big image.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;
import com.seltadex.mode.TopBrandMode;

class BrandDetailsBannerAction implements Action1 {
    final SelectedBrandActivity activity;
    final TopBrandMode.DataEntity entity;

    BrandDetailsBannerAction(SelectedBrandActivity activity, TopBrandMode.DataEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void call(Object object) {
        // The emitted value is ignored; only null or a Void passes this cast.
        openBrandDetails((Void) object);
    }

    public void openBrandDetails(Void v) {
        BrandDetailsActivity.start(activity, activity.produceBid, entity.getBig_image());// 打开品牌介绍页
    }
}
