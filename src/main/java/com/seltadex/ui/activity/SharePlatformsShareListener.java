/*
 * Result listener for the Sina share started by SinaOauthListener2 once authorization completes.
 * Each callback shows a short toast with the platform name and whether the share succeeded, failed
 * or was cancelled.
 */
package com.seltadex.ui.activity;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class SharePlatformsShareListener implements UMShareListener {
    final SinaOauthListener2 authListener;

    SharePlatformsShareListener(SinaOauthListener2 authListener) {
        this.authListener = authListener;
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Reaches the activity through the auth listener, and its application context backs the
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
