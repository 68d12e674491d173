/*
 * Handles the response to an avatar picture upload: records the uploaded URL on the activity and
 * passes the comma-joined server names to uploadAvatar.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.mode.PostPictures;
import com.seltadex.utils.OkHttpResultCallbackDialog;

import java.util.List;

import okhttp3.Call;

/**
 * After picture upload, joins server names with commas and passes them to uploadAvatar.
 */
class UserDataPicturesCallback extends OkHttpResultCallbackDialog {
    final UserDataActivity activity;
    UserDataPicturesCallback (UserDataActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }
    @Override
    public void onResponse (Object response) {
        handlePictures ((PostPictures) response);
    }

    @Override
    public void onError (Call call, Exception e) {
        super.onError (call, e);
    }

    public void handlePictures (PostPictures response) {
        // The dialog base class processes the response before the status check.
        super.onResponse(response);
        // A non-200 status skips uploadAvatar and leaves avatarPath unchanged.
        if (response.getStatus() == 200) {
            List<PostPictures.MsgEntity> msgEntities = response.getMsg();
            StringBuilder pictures = new StringBuilder();
            for (int i = 0; i < msgEntities.size(); i++) {
                // Overwritten every pass, so avatarPath ends as the last entry's URL.
                this.activity.avatarPath = msgEntities.get(i).getUrl();
                pictures.append(msgEntities.get(i).getServer_name()).append(",");
            }
            // Drops the trailing comma, so the names a and b build "a,b," and end as "a,b".
            pictures.deleteCharAt(pictures.length() - 1);
            this.activity.uploadAvatar(pictures.toString());
        }
    }
}
