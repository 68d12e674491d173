/*
 * Result listener for the Sina share that SinaOauthListener starts after authorization. Each
 * callback shows a short toast naming the platform and whether the share succeeded, failed or was
 * cancelled.
 */
package com.seltadex.ui.activity;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareAuthShareListener implements UMShareListener {
    final SinaOauthListener authListener;

    ShareAuthShareListener(SinaOauthListener authListener) {
        this.authListener = authListener;
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Reaches the activity through the auth listener and uses its application context for the
        // toast.
        Toast.makeText(authListener.activity.getApplicationContext(), share_media + " 分享成功啦", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Toast.makeText(authListener.activity.getApplicationContext(), share_media + " 分享失败啦", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toast.makeText(authListener.activity.getApplicationContext(), share_media + " 分享取消了", Toast.LENGTH_SHORT).show();
    }
}
