/*
 * Handles the server reply to an add-to-cart request on the A/B-test detail page. A JSON status of
 * 200 shows a confirmation toast, posts a TrolleyNum event on the default EventBus and refreshes
 * the page's user data. Any other status shows the server's error text instead.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import de.greenrobot.event.EventBus;
import com.seltadex.mode.TrolleyNum;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Add-to-cart result on the A/B-test page; the dialog base class gets dialogActivity while toasts
 * and refresh use activity.
 */
class ABTestAddTrolleyCallback extends OkHttpResultCallbackDialog<String> {

    final ShopDetailsActivityABTest activity;

    ABTestAddTrolleyCallback(ShopDetailsActivityABTest activity, Activity dialogActivity) {
        super(dialogActivity);
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
    }

    @Override
    public void onResponse(String response) {
        // The base class sees the raw response first, before any parsing here.
        super.onResponse(response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("status") == 200) {
                ToastUtils.show(activity, "小主，宝贝已经在车车里等你了哦");
                // 购物车添加宝贝成功 通知更新购物车总额
                EventBus.getDefault().post(new TrolleyNum());
                activity.refreshUserData();
            } else {
                ToastUtils.show(activity, jsonObject.getString("error"));
            }
        } catch (JSONException e) {
            // A reply that is not JSON, or that lacks the status or error key, ends here with no
            // toast and no refresh.
            e.printStackTrace();
        }
    }

}
