/*
 * Updates the order-count badge tvTabOrderSum on ShopDetailsActivityABTest from a JSON string
 * response. The raw response and any error go first to the dialog-based base callback, which is
 * built from the separate activity passed to the constructor.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.view.View;

import com.seltadex.utils.OkHttpResultCallbackDialog;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class UserInfoCallback extends OkHttpResultCallbackDialog {
    final ShopDetailsActivityABTest activity;

    UserInfoCallback(ShopDetailsActivityABTest activity, Activity dialogActivity) {
        super(dialogActivity);
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        showOrderCount((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
    }

    public void showOrderCount(String json) {
        // The base class sees the raw JSON before it is parsed here.
        super.onResponse(json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing status, data or count key throws JSONException, which is printed and
            // leaves the badge unchanged; statuses other than 200 also leave it unchanged.
            if (jsonObject.getInt("status") == 200) {

                JSONObject data = jsonObject.getJSONObject("data");
                int count = data.getInt("count");

                // Counts from 1 to 99 show as they are, so 42 shows "42"; 100 or more shows "99+";
                // zero or less hides the badge.
                if (count > 0) {
                    activity.tvTabOrderSum.setVisibility(View.VISIBLE);
                    if (count >= 100) {
                        activity.tvTabOrderSum.setText("99+");
                    } else {
                        activity.tvTabOrderSum.setText(String.valueOf(count));
                    }
                } else {
                    activity.tvTabOrderSum.setVisibility(View.GONE);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
}
