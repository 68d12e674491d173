/*
 * Handles the splash-image response requested from MainActivity. On status 200 it saves the
 * returned id, image and url through UserInfoStore and then asks the activity to download the
 * image; errors are only logged. loadingId holds the id the caller already had, and the comparison
 * against it decides whether anything is saved.
 */
package com.seltadex.ui.activity;

import com.seltadex.application.App;
import com.seltadex.mode.StartActivityBackground;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.UserInfoStore;

import okhttp3.Call;

class LoadingImageCallback extends OkHttpResultCallback {
    final MainActivity activity;
    final String loadingId;

    LoadingImageCallback(MainActivity activity, String loadingId) {
        this.activity = activity;
        this.loadingId = loadingId;
    }

    @Override
    public void onResponse(Object response) {
        this.handleLoadingResult((StartActivityBackground)response);
    }

    @Override
    public void onError(Call call, Exception e) {
        Logger.debug(e.toString());
    }

    public void handleLoadingResult(StartActivityBackground background) {
        if(background.getStatus() == 200) {
            StartActivityBackground.DataEntity data = background.getData();
            // store and fetch the splash image only when it differs from the cached one
            if(data != null && (!this.loadingId.equals(data.getLoading_id()) || this.loadingId.equals("") && data.getLoading_id().equals(""))) {
                // Example: with loadingId "7", a returned "7" skips this block and "9" enters it;
                // an empty loadingId with an empty returned id enters it too.
                UserInfoStore.saveBackground(App.appContext, data.getLoading_id(), data.getLoading_image(), data.getLoading_url());
                this.activity.downloadStartImage(data.getLoading_image());
            }
        }

    }
}
