/*
 * After Sina authorization completes, starts the Sina share for ShareShopDetailsActivity with the
 * text, image URL and targetUrl the activity already holds, and sends the result to
 * ShareShopDetailsAuthShareListener. The returned auth map is not read. A failed or cancelled
 * authorization is only logged, so no share starts.
 */
package com.seltadex.ui.activity;

import com.seltadex.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.Map;

class SinaOauthListener3 implements UMAuthListener {
    final ShareShopDetailsActivity activity;

    SinaOauthListener3(ShareShopDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
        // shareDescribe, shareImgUrl and targetUrl are read at this moment, so values set
        // afterwards are not used.
        new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA).setCallback(new ShareShopDetailsAuthShareListener(this)).withText(activity.shareDescribe).withMedia(new UMImage(activity.getApplicationContext(), activity.shareImgUrl)).withTargetUrl(activity.targetUrl).share();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
        Logger.debug("xsl", "onError" + share_media.toString() + throwable.toString() + "i====" + action);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int action) {
        Logger.debug("xsl", "onCancel" + share_media.toString() + "i=====" + action);
    }
}
