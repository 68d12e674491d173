/*
 * Updates the trolley page's like state after the server accepts a like or unlike request. The
 * activity's isPraise flag and praiseNum counter change only on status 200, together with the icon
 * and the count text. Other statuses toast the server error, and onError does nothing.
 */
package com.seltadex.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.seltadex.R;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点赞请求回调
 */
class PraiseResponseCallback extends OkHttpResultCallback<String> {

    final ShopDetailsActivityForTrolley activity;
    final ImageView praiseIcon;
    final TextView praiseCount;

    PraiseResponseCallback(
            ShopDetailsActivityForTrolley activity, ImageView praiseIcon, TextView praiseCount) {
        this.activity = activity;
        this.praiseIcon = praiseIcon;
        this.praiseCount = praiseCount;
    }

    @Override
    public void onError(Call call, Exception e) {

    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("status") == 200) {
                // The branch is chosen by the cached flag, not by the reply. isPraise 1 with
                // praiseNum 3 gives 0, 2 and 赞(2); any other value with 3 gives 1, 4 and 赞(4).
                if (activity.isPraise == 1) {                           // 1为已点赞
                    activity.isPraise = 0;                               // 更新状态，变为未点赞
                    praiseIcon.setImageResource(R.mipmap.praise_2);        // 更新点赞图标
                    activity.praiseNum = activity.praiseNum - 1;           // 更新点赞数量
                    praiseCount.setText("赞(" + activity.praiseNum + ")");
                    ToastUtils.show(activity, "取消成功");
                } else {                                                    // 0为未点赞
                    activity.isPraise = 1;                               // 更新状态，变为已点赞
                    praiseIcon.setImageResource(R.mipmap.praise_1);        // 更新点赞图标
                    activity.praiseNum = activity.praiseNum + 1;           // 更新点赞数量
                    praiseCount.setText("赞(" + activity.praiseNum + ")");
                    ToastUtils.show(activity, "点赞成功");
                }
            } else {
                ToastUtils.show(activity, jsonObject.getString("error"));
            }
        } catch (JSONException e) {
            // JSON without a status, or a failed reply without an error, is swallowed here with
            // only a stack trace.
            e.printStackTrace();
        }
    }

}
