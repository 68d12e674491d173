/*
 * Rx click action for the share-platforms screen that makes sure a share bitmap exists, then
 * starts the WeChat circle share.
 */
package com.seltadex.ui.activity;

import android.graphics.BitmapFactory;

import rx.functions.Action1;
import com.seltadex.R;

class FriendsClickAction implements Action1 {
    final SharePlatformsActivity activity;

    FriendsClickAction(SharePlatformsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        shareToWeChatCircle((Void) o);
    }

    public void shareToWeChatCircle(Void aVoid) {
        // Decodes the bundled share_logo only when no bitmap is set, so an existing bitmap is
        // kept.
        if (activity.shareBitmap == null) {
            activity.shareBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_logo);
        }
        activity.shareToWeChatCircle();
    }
}
