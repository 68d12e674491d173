/*
 * Receives the result of the image upload for a return-goods application. On status 200 it joins
 * the server-side file names with commas and passes them to the activity's submitRequest, which
 * continues the application.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.mode.PostPictures;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallbackDialog;

import java.util.List;

import okhttp3.Call;

class ReturnGoodsPictureCallback extends OkHttpResultCallbackDialog {
    final AplyReturnGoodsActivity activity;

    ReturnGoodsPictureCallback(AplyReturnGoodsActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        this.handlePictures((PostPictures) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
        Logger.debug("aaaa", "aaaaaaaaaaa");
    }

    /**
     * Example: names "a.jpg" and "b.jpg" become "a.jpg,b.jpg"; an empty list gives "". A non-200
     * reply stops after the base handling, so nothing is submitted.
     */
    public void handlePictures(PostPictures pictures) {
        super.onResponse(pictures);
        if(pictures.getStatus() == 200) {
            List<PostPictures.MsgEntity> msg = pictures.getMsg();
            StringBuilder names = new StringBuilder();
            for(int i = 0; i < msg.size(); ++i) {
                names.append(msg.get(i).getServer_name()).append(",");
            }

            // drop the trailing comma
            if(names.length() > 0) {
                names.deleteCharAt(names.length() - 1);
            }
            this.activity.submitRequest(names.toString());
        }
    }
}
