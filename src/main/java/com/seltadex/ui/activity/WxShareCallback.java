/*
 * Umeng share listener for ShareShopDetailsActivity that confirms success with a short toast using
 * the activity context; the error and cancel callbacks are empty, so the user sees nothing then.
 */
package com.seltadex.ui.activity;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class WxShareCallback implements UMShareListener {
    final ShareShopDetailsActivity activity;

    WxShareCallback(ShareShopDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
