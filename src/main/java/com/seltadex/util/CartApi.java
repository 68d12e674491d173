/*
 * Cart calls to the shop server. Each call fills its URL with String.format from the app-wide
 * channel, user id and device id, sends it as a GET through HttpUtil, reads the JSON reply itself
 * and reports to the OnResultListener.
 */
package com.seltadex.util;

import com.seltadex.OnResultListener;
import com.seltadex.application.App;
import com.seltadex.constan.Urls;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

/**
 * Adds products to the signed-in user's cart and takes them out again.
 */
public final class CartApi {

    private CartApi() {
    }

    public static void add(String produceId, int num, OnResultListener listener) {
        // The arguments must follow the placeholder order in Urls.ADD_TROLLEY.
        send(String.format(Urls.ADD_TROLLEY, App.channel, App.uid, produceId, num, App.deviceId), listener);
    }

    /**
     * produceIds: one product id, or several joined with commas.
     */
    public static void delete(String produceIds, OnResultListener listener) {
        send(String.format(Urls.CLEAR_CART_LIST, App.channel, App.uid, produceIds, App.deviceId), listener);
    }

    private static void send(String url, final OnResultListener listener) {
        HttpUtil.get(url, HttpUtil.newParams(), new ResponseCallback<String>() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject result = new JSONObject(response);
                    // A missing status reads as 0 and counts as a failure. Success passes on the
                    // data field as text, and failure passes the error field.
                    if (HttpUtil.isSuccess(result.optInt("status"))) {
                        listener.onSuccess(result.optString("data"));
                    } else {
                        listener.onFailure(result.optString("error"));
                    }
                } catch (JSONException e) {
                    listener.onError(e.getMessage());
                }
                // onFinish follows every reply that arrived, parsed or not, and receives the raw
                // body; a network error reaches only onError.
                listener.onFinish(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                listener.onError(e.getMessage());
            }
        });
    }
}
