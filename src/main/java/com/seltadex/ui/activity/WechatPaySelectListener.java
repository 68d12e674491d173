package com.seltadex.ui.activity;

import com.seltadex.ActionCallback;
import com.seltadex.wxapi.WXPayEntryActivity;

/**
 * Selects WeChat payment, then queries the pay status.
 */
class WechatPaySelectListener implements ActionCallback {
    final PSelectedActivity activity;

    WechatPaySelectListener(PSelectedActivity pSelectedActivity) {
        this.activity = pSelectedActivity;
    }

    @Override
    public void call(Object object) {
        this.onWechatSelected((Void) object);
    }

    public void onWechatSelected(Void void_) {
        // payType must be set before queryPayStatus, because PayInfoCallback reads it.
        this.activity.payType = 2;
        WXPayEntryActivity.wechatPaying = true;
        this.activity.queryPayStatus();
    }
}
