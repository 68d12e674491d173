/*
 * Sina share listener for ShareAcivity that shows a short toast for each outcome. The toast text
 * is the platform name followed by a success, failure or cancel message.
 */
package com.seltadex.ui.activity;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class SinaShareCallback implements UMShareListener {
    final ShareAcivity activity;

    SinaShareCallback(ShareAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        // The platform enum's string form is concatenated before the message text.
        Toast.makeText(activity.getApplicationContext(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        Toast.makeText(activity.getApplicationContext(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Toast.makeText(activity.getApplicationContext(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
    }
}
