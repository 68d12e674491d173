/*
 * Applies the result of a like or unlike request on the A/B-test detail page. The activity's
 * praiseState and praiseNum are shared state that this callback changes only after the server
 * answers status 200, so the icon, count text and state flip together. Any other status toasts the
 * server's error.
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

class ABTestPraiseCallback extends OkHttpResultCallback<String> {

    final ShopDetailsActivityABTest activity;
    /**
     * The views to update are supplied by the caller rather than looked up on the activity.
     */
    final ImageView praiseIcon;
    final TextView praiseCount;

    ABTestPraiseCallback(
            ShopDetailsActivityABTest activity, ImageView praiseIcon, TextView praiseCount) {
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
                // Any praiseState other than 1 is treated as not yet liked. For example, state 1
                // with praiseNum 5 becomes state 0, count 4 and text 赞(4), while state 0 with 5
                // becomes state 1, count 6.
                if (activity.praiseState == 1) {                            // 1为已点赞
                    activity.praiseState = 0;                               // 更新状态，变为未点赞
                    praiseIcon.setImageResource(R.mipmap.praise_2);        // 更新点赞图标
                    activity.praiseNum = activity.praiseNum - 1;           // 更新点赞数量
                    praiseCount.setText("赞(" + activity.praiseNum + ")");
                    ToastUtils.show(activity, "取消成功");
                } else {                                                    // 0为未点赞
                    activity.praiseState = 1;                               // 更新状态，变为已点赞
                    praiseIcon.setImageResource(R.mipmap.praise_1);        // 更新点赞图标
                    activity.praiseNum = activity.praiseNum + 1;           // 更新点赞数量
                    praiseCount.setText("赞(" + activity.praiseNum + ")");
                    ToastUtils.show(activity, "点赞成功");
                }
            } else {
                ToastUtils.show(activity, jsonObject.getString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
