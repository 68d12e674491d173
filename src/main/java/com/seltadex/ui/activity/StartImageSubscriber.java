/*
 * Receives the loaded start-screen bitmap and ends by calling finishStartup, whether the image
 * loaded, came back null or failed.
 */
package com.seltadex.ui.activity;

import android.graphics.Bitmap;

import rx.Subscriber;
import com.seltadex.R;
import com.seltadex.utils.UserInfoStore;

class StartImageSubscriber extends Subscriber<Bitmap> {

    final StartActivity activity;

    StartImageSubscriber(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // On failure the saved background path is cleared to an empty string and the bundled
        // default image is shown, the same fallback used for a null bitmap.
        UserInfoStore.saveBackgroundImageFilePath(activity.getApplicationContext(), "");
        activity.startImage.setImageResource(R.mipmap.image_start_normal);
        activity.finishStartup();
    }

    @Override
    public void onNext(Bitmap bitmap) {
        if (bitmap != null) {
            activity.startImage.setImageBitmap(bitmap);
        } else {
            UserInfoStore.saveBackgroundImageFilePath(activity.getApplicationContext(), "");
            activity.startImage.setImageResource(R.mipmap.image_start_normal);
        }
        activity.finishStartup();
    }

}
