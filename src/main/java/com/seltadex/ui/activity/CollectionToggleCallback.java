/*
 * Handles the server's reply to a like toggle on the big-picture page. Only a status-200 reply
 * changes anything: praiseState flips, and the icon, text colour and toast are updated to match.
 * Other statuses show the server's error text, and network errors are ignored.
 */
package com.seltadex.ui.activity;

import com.seltadex.R;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Applies the like toggle only after the server confirms it. praiseState 1 means liked and 0
 * means not liked.
 */
class CollectionToggleCallback extends OkHttpResultCallback {

    final BigPictureShopDetailsActivity activity;

    CollectionToggleCallback(BigPictureShopDetailsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleCollectResult((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {

    }

    public void handleCollectResult(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getInt("status") == 200) {
                // Any value other than 1 counts as not liked and is set to 1, so a praiseState of
                // 2 also becomes liked.
                if (activity.praiseState == 1) {//取消点赞，变为 3号图
                    activity.praiseState = 0;
                    activity.imgShopCollection.setImageResource(R.mipmap.praise_3);
                    activity.tvShopCollection.setTextColor(activity.getResources().getColor(R.color.color_707070));

                    ToastUtils.show(activity, "取消成功");
                }else {
                    activity.praiseState=1;
                    activity.imgShopCollection.setImageResource(R.mipmap.praise_4);
                    activity.tvShopCollection.setTextColor(activity.getResources().getColor(R.color.color_ff2f00));

                    ToastUtils.show(activity, "点赞成功");
                }


            } else {

                // If the reply has no error field, getString throws JSONException, and the catch
                // below only prints it.
                ToastUtils.show(activity, jsonObject.getString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
