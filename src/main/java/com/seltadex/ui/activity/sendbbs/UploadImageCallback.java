/*
 * HTTP callback for the image upload that comes before a post. A status of 200 with at least one
 * returned picture submits the post with the first picture's server name. Other statuses, and
 * request errors, show a failure toast.
 */
package com.seltadex.ui.activity.sendbbs;

import com.seltadex.application.App;
import com.seltadex.mode.PostPictures;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;

class UploadImageCallback extends OkHttpResultCallback {
    final SendBBSActivity activity;

    UploadImageCallback(SendBBSActivity sendBBSActivity) {
        this.activity = sendBBSActivity;
    }

    @Override
    public void onResponse(Object response) {
        handleUploadResponse((PostPictures) response);
    }

    @Override
    public void onError(Call call, Exception exc) {
        Logger.debug("SendBBSActivity uploadImageFile error");
        this.activity.dismissProgress();
        ToastUtils.show(App.appContext, "发帖失败");
    }

    public void handleUploadResponse(PostPictures postPictures) {
        // Progress is closed before the result is checked, so it is down on every path, including
        // the silent one below.
        this.activity.dismissProgress();
        Logger.debug("SendBBSActivity uploadImageFile " + postPictures.toString());
        if (postPictures.getStatus() == 200) {
            List<PostPictures.MsgEntity> msg = postPictures.getMsg();
            // With status 200 but no pictures the method returns with no post and no toast. Only
            // the first entry is used, even if several come back.
            if (msg != null && !msg.isEmpty()) {
                this.activity.submitPost(msg.get(0).getServer_name());
                return;
            }
            return;
        }
        ToastUtils.show(App.appContext, "发帖失败");
    }
}
