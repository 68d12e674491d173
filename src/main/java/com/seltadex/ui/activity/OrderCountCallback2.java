/*
 * Shows the order-count badge on the trolley detail page, taking data.count from a JSON reply
 * whose status is 200.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.view.View;

import com.seltadex.utils.OkHttpResultCallbackDialog;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class OrderCountCallback2 extends OkHttpResultCallbackDialog<String> {

    final ShopDetailsActivityForTrolley activity;

    OrderCountCallback2(ShopDetailsActivityForTrolley activity, Activity dialogActivity) {
        super(dialogActivity);
        this.activity = activity;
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
            // Other statuses leave the badge as it was. A reply without data or count throws
            // JSONException, which is caught below.
            if (jsonObject.getInt("status") == 200) {
                JSONObject object = jsonObject.getJSONObject("data");
                int count = object.getInt("count");
                // A count above zero shows the badge and anything else hides it. For example, 0
                // hides it, 7 shows 7, 99 shows 99, and 100 or 250 show 99+, so the text stays at
                // most three characters.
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
