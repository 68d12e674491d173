/*
 * Parses the raw JSON order-count reply by hand and shows the count on SearchResultActivity's
 * mTvTabOrdereSum badge.
 */
package com.seltadex.ui.activity;

import android.view.View;

import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class OrderCountCallback extends OkHttpResultCallback {
    final SearchResultActivity activity;

    OrderCountCallback(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        updateOrderCount((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {

    }

    public void updateOrderCount(String response) {
        try {
            JSONObject object = new JSONObject(response);
            int status = object.getInt("status");
            if (status == 200) {
                JSONObject data = object.getJSONObject("data");
                int count = data.getInt("count");
                // Counts from 1 to 99 show as the number, 100 or more are capped at "99+", and 0
                // or a negative count hides the badge. For example, 42 shows "42" and 150 shows
                // "99+".
                if (count > 0 && count < 100) {
                    activity.mTvTabOrdereSum.setVisibility(View.VISIBLE);
                    activity.mTvTabOrdereSum.setText(String.valueOf(count));
                } else if (count >= 100) {
                    activity.mTvTabOrdereSum.setVisibility(View.VISIBLE);
                    activity.mTvTabOrdereSum.setText("99+");
                } else {
                    activity.mTvTabOrdereSum.setVisibility(View.GONE);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
