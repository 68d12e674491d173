/*
 * Share listener for ShareAcivity. When the share SDK reports a result, it shows a short success
 * toast using the application context, and the error and cancel callbacks have no body.
 */
package com.seltadex.ui.activity;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class WeChatCircleShareCallback implements UMShareListener {
    final ShareAcivity activity;

    WeChatCircleShareCallback(ShareAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Toast.makeText(activity.getApplicationContext(), "分享成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
