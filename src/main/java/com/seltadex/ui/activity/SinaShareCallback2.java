/*
 * Sina share listener for SharePlatformsActivity that shows a short toast for every outcome. The
 * toast text is the platform name followed by a success, failure or cancel message.
 */
package com.seltadex.ui.activity;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class SinaShareCallback2 implements UMShareListener {
    final SharePlatformsActivity activity;

    SinaShareCallback2(SharePlatformsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // The platform enum's string form is concatenated before the message text.
        Toast.makeText(activity.getApplicationContext(), share_media + " 分享成功啦", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Toast.makeText(activity.getApplicationContext(), share_media + " 分享失败啦", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toast.makeText(activity.getApplicationContext(), share_media + " 分享取消了", Toast.LENGTH_SHORT).show();
    }
}
