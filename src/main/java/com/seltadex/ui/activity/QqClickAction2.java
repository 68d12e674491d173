/*
 * Rx click action for the share-platforms screen: it makes sure a share bitmap is present, then
 * calls shareToQq.
 */
package com.seltadex.ui.activity;

import android.graphics.BitmapFactory;

import rx.functions.Action1;
import com.seltadex.R;

class QqClickAction2 implements Action1 {
    final SharePlatformsActivity activity;

    QqClickAction2(SharePlatformsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        shareToQq((Void) o);
    }

    public void shareToQq(Void aVoid) {
        // Loads share_logo only when no bitmap has been set, leaving an existing one in place.
        if (activity.shareBitmap == null) {
            activity.shareBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_logo);
        }
        activity.shareToQq();
    }
}
