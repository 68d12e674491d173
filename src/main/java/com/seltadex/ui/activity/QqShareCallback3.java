/*
 * Umeng share listener for ShareShopDetailsActivity. A successful share shows a short success
 * toast with the activity as context; an error or a cancellation gives no feedback at all.
 */
package com.seltadex.ui.activity;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class QqShareCallback3 implements UMShareListener {
    final ShareShopDetailsActivity activity;

    QqShareCallback3(ShareShopDetailsActivity activity) {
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
