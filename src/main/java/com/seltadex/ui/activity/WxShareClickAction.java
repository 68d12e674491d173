/*
 * On a click event, sets targetUrl to this shop's product URL, in the same form
 * FriendShareClickAction builds, and then calls shareToWeixin.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

class WxShareClickAction implements Action1 {
    final ShareShopDetailsActivity activity;

    WxShareClickAction(ShareShopDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        setWxProductUrl((Void) o);
    }

    public void setWxProductUrl(Void avoid) {
        activity.targetUrl = String.format("http://wx.m.shop.example/app/produce/%s", activity.shopId);
        activity.shareToWeixin();
    }
}
