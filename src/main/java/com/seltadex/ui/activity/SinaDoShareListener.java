/*
 * Share listener for ShareAcivity whose result, error and cancel callbacks take no action, so a
 * share using it gives the user no feedback.
 */
package com.seltadex.ui.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class SinaDoShareListener implements UMShareListener {
    final ShareAcivity activity;

    SinaDoShareListener(ShareAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
