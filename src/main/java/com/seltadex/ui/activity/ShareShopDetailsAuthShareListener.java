/*
 * Reports the outcome of the Sina share started by SinaOauthListener3, showing toasts through that
 * listener's activity. Each message is the platform value followed by a success, failure or
 * cancellation phrase, so every outcome, including an error, is visible to the user.
 */
package com.seltadex.ui.activity;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareShopDetailsAuthShareListener implements UMShareListener {
    final SinaOauthListener3 parent;

    ShareShopDetailsAuthShareListener(SinaOauthListener3 parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Toast.makeText(parent.activity, share_media + " 分享成功啦", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Toast.makeText(parent.activity, share_media + " 分享失败啦", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toast.makeText(parent.activity, share_media + " 分享取消了", Toast.LENGTH_SHORT).show();
    }
}
