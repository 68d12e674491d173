/*
 * On a click event, sets the activity's targetUrl to this shop's product URL, in the same form
 * WxShareClickAction builds, and then calls shareToWeixinCircle once the URL is in place.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

class FriendShareClickAction implements Action1 {
    final ShareShopDetailsActivity activity;

    FriendShareClickAction(ShareShopDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        shareToWeChatCircle((Void) o);
    }

    public void shareToWeChatCircle(Void avoid) {
        activity.targetUrl = String.format("http://wx.m.shop.example/app/produce/%s", activity.shopId);
        activity.shareToWeixinCircle();
    }
}
