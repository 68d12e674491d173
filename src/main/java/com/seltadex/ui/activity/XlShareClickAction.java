/*
 * On a click event, sets targetUrl to this shop's product URL, in the same form QqShareClickAction
 * builds, and then calls shareToSina; SinaOauthListener3 reads targetUrl when it builds the Sina
 * share.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

class XlShareClickAction implements Action1 {
    final ShareShopDetailsActivity activity;

    XlShareClickAction(ShareShopDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        setProductUrl((Void) o);
    }

    public void setProductUrl(Void avoid) {
        activity.targetUrl = String.format("http://m.shop.example/app/produce/%s", activity.shopId);
        activity.shareToSina();
    }
}
