/*
 * Authorization listener for Sina sharing from ShareAcivity. Once authorization completes, it
 * builds a SINA ShareAction from the activity's description, image URL and target URL, and
 * ShareAuthShareListener reports the outcome. Errors are only logged, and cancellation does
 * nothing.
 */
package com.seltadex.ui.activity;

import com.seltadex.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.Map;

class SinaOauthListener implements UMAuthListener {
    final ShareAcivity activity;

    SinaOauthListener(ShareAcivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
        // The share content comes from activity fields read at this moment, not from the
        // authorization map.
        new ShareAction(activity).
                setPlatform(SHARE_MEDIA.SINA)
                .setCallback(new ShareAuthShareListener(this))
                .withText(activity.shareDescribe)
                .withMedia(new UMImage(activity.getApplicationContext(), activity.imageUrl))
                .withTargetUrl(activity.shareUrl)
                .share();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
        Logger.debug("xsl", share_media.toString() + throwable.toString());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int action) {

    }
}
