/*
 * On a click event, sets targetUrl to this shop's product URL, in the same form XlShareClickAction
 * builds, and then calls shareToQq once the URL is in place.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

class QqShareClickAction implements Action1 {
    final ShareShopDetailsActivity activity;

    QqShareClickAction(ShareShopDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        setProductUrlAndRefresh((Void) o);
    }

    public void setProductUrlAndRefresh(Void avoid) {
        activity.targetUrl = String.format("http://m.shop.example/app/produce/%s", activity.shopId);
        activity.shareToQq();
    }
}
