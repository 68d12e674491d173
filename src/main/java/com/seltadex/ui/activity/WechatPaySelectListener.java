/*
 * Rx callback that sets payType to 2 and the static WXPayEntryActivity.wechatPaying flag, then
 * calls queryPayStatus. PayInfoCallback checks for a payType of 2 to choose its WeChat branch.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;
import com.seltadex.wxapi.WXPayEntryActivity;

class WechatPaySelectListener implements Action1 {
    final PSelectedActivity activity;

    WechatPaySelectListener(PSelectedActivity pSelectedActivity) {
        this.activity = pSelectedActivity;
    }

    @Override
    public void call(Object object) {
        this.onWechatSelected((Void) object);
    }

    public void onWechatSelected(Void void_) {
        this.activity.payType = 2;
        WXPayEntryActivity.wechatPaying = true;
        this.activity.queryPayStatus();
    }
}
