/*
 * Rx click action for the share-platforms screen: it makes sure a share bitmap is present, then
 * calls shareToWeChat.
 */
package com.seltadex.ui.activity;

import android.graphics.BitmapFactory;

import rx.functions.Action1;
import com.seltadex.R;

class WeChatClickAction2 implements Action1 {
    final SharePlatformsActivity activity;

    WeChatClickAction2(SharePlatformsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        shareToWeChat((Void) o);
    }

    public void shareToWeChat(Void aVoid) {
        // Decodes share_logo only when no bitmap has been set, so an existing one is reused.
        if (activity.shareBitmap == null) {
            activity.shareBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_logo);
        }
        activity.shareToWeChat();
    }
}
