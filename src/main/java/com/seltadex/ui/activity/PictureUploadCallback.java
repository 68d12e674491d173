/*
 * Handles the reply to a picture upload from MyInfoActivity. On status 200 it joins the server
 * names of the returned entries into a comma-separated list and leaves the last entry's URL in the
 * activity's thumbUrl. It then passes the list to the activity's checkName.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.mode.PostPictures;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallbackDialog;

import java.util.List;

import okhttp3.Call;

class PictureUploadCallback extends OkHttpResultCallbackDialog {
    final MyInfoActivity activity;

    PictureUploadCallback(MyInfoActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleUploadResponse((PostPictures) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
        Logger.debug("aaaa", "aaaaaaaaaaa");
    }

    public void handleUploadResponse(PostPictures pictures) {
        // The dialog base class receives the reply first, whatever its status.
        super.onResponse(pictures);
        if (pictures.getStatus() == 200) {
            List<PostPictures.MsgEntity> msgEntities = pictures.getMsg();
            StringBuilder images = new StringBuilder();
            for (int i = 0; i < msgEntities.size(); i++) {
                // thumbUrl is overwritten on each pass, so only the last entry's URL is kept. For
                // example, entries named a and b build "a,b,", which becomes "a,b" below.
                activity.thumbUrl = msgEntities.get(i).getUrl();
                images.append(msgEntities.get(i).getServer_name()).append(",");
            }
            // drop the trailing comma
            images.deleteCharAt(images.length() - 1);
            activity.checkName(images.toString());
        }
    }
}
