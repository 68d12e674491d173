package com.seltadex.ui.activity;

import android.graphics.BitmapFactory;

import com.seltadex.R;
import com.seltadex.ActionCallback;

class XlClickAction2 implements ActionCallback {
    final SharePlatformsActivity activity;

    XlClickAction2(SharePlatformsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        loadShareLogo((Void) o);
    }

    /**
     * Decodes the logo once and caches it on the activity, so later shares reuse the same bitmap.
     */
    public void loadShareLogo(Void avoid) {
        if (activity.shareBitmap == null) {
            activity.shareBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_logo);
        }
        activity.shareToSina();
    }
}
