/*
 * Handles one step of uploading evaluation images, which moves backward through the adapter's
 * items. On status 200 it joins the returned server names with commas, stores them as the image of
 * the item at position, and asks the activity to upload position - 1. A non-200 status or a
 * network error dismisses the loading dialog, shows a fixed toast and makes no further upload
 * call, which ends the chain.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.util.SparseArray;

import com.seltadex.mode.PostPictures;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;

class PicturesUploadCallback extends OkHttpResultCallback<PostPictures> {
    final Activity activity;
    final int position;
    final SparseArray array;
    final OrderEvaluationActivity orderActivity;

    PicturesUploadCallback(OrderEvaluationActivity orderActivity, Activity activity, int position, SparseArray sparseArray) {
        this.orderActivity = orderActivity;
        this.activity = activity;
        this.position = position;
        this.array = sparseArray;
    }

    @Override
    public void onResponse(PostPictures postPictures) {
        this.onPicturesUploaded(postPictures);
    }

    @Override
    public void onError(Call call, Exception e) {
        Logger.debug("aaaa", "aaaaaaaaaaa");
        this.orderActivity.loadingDialog.dismiss();
        ToastUtils.show(this.activity, "\u8bc4\u4ef7\u5931\u8d25");
    }

    public void onPicturesUploaded(PostPictures pictures) {
        if (pictures.getStatus() == 200) {
            List<PostPictures.MsgEntity> msgEntityList = pictures.getMsg();
            StringBuilder builder = new StringBuilder();
            for (int j = 0; j < msgEntityList.size(); ++j) {
                // Every name gets a trailing comma and the last one is removed below, so names a
                // and b give "a,b".
                builder.append(msgEntityList.get(j).getServer_name()).append(",");
            }
            builder.deleteCharAt(builder.length() - 1);
            this.orderActivity.adapter.getItems().get(this.position).setImage(builder.toString());
            // The same activity and array are passed on unchanged, so each later step works on the
            // same SparseArray.
            this.orderActivity.uploadImageAt(this.activity, this.array, this.position - 1);
        } else {
            this.orderActivity.loadingDialog.dismiss();
            ToastUtils.show(this.activity, "\u8bc4\u4ef7\u5931\u8d25");
        }
    }
}
