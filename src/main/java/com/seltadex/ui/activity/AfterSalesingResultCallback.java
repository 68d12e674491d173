/*
 * Hands the parsed after-sale progress reply unchanged to AfterSalesingActivity.handleResponse,
 * which does all the status handling. onError has an empty body, so a failed request shows nothing
 * here.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.AfterSalesing;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class AfterSalesingResultCallback extends OkHttpResultCallback {
    final AfterSalesingActivity activity;

    AfterSalesingResultCallback(AfterSalesingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        this.handleSalesing((AfterSalesing) response);
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    public void handleSalesing(AfterSalesing afterSalesing) {
        this.activity.handleResponse(afterSalesing);
    }
}
