/*
 * On a click event, makes sure SharePlatformsActivity has a share bitmap and then shares to Sina.
 */
package com.seltadex.ui.activity;

import android.graphics.BitmapFactory;

import com.seltadex.R;
import rx.functions.Action1;

class XlClickAction2 implements Action1 {
    final SharePlatformsActivity activity;

    XlClickAction2(SharePlatformsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        loadShareLogo((Void) o);
    }

    public void loadShareLogo(Void avoid) {
        // share_logo is decoded only when no bitmap is cached, so repeated clicks reuse the first
        // one.
        if (activity.shareBitmap == null) {
            activity.shareBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_logo);
        }
        activity.shareToSina();
    }
}
