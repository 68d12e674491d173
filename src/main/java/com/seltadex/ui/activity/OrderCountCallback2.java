package com.seltadex.ui.activity;

import android.app.Activity;
import android.view.View;

import com.seltadex.utils.OkHttpResultCallbackDialog;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the order count badge after a request; responses with a status other than 200 leave the
 * badge unchanged.
 */
class OrderCountCallback2 extends OkHttpResultCallbackDialog<String> {

    final ShopDetailsActivityForTrolley trolley;

    OrderCountCallback2(ShopDetailsActivityForTrolley trolley, Activity activity) {
        super(activity);
        this.trolley = trolley;
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("status") == 200) {
                JSONObject object = jsonObject.getJSONObject("data");
                int count = object.getInt("count");
                if (count > 0) {
                    trolley.tvTabOrderSum.setVisibility(View.VISIBLE);
                    // Capped for display, e.g. 100 or 250 shows "99+" while 99 shows "99"; zero or
                    // a negative count hides the badge.
                    if (count >= 100) {
                        trolley.tvTabOrderSum.setText("99+");
                    } else {
                        trolley.tvTabOrderSum.setText(String.valueOf(count));
                    }
                } else {
                    trolley.tvTabOrderSum.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
