/*
 * Handles the server's raw JSON reply to a return-goods application. Status 200 opens
 * AfterSalesingActivity for the same order detail and order number and closes this screen. Any
 * other status toasts the server's error, or a fixed fallback message when that is empty.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.seltadex.R;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class ReturnGoodsApplyCallback extends OkHttpResultCallbackDialog {
    final AplyReturnGoodsActivity activity;

    ReturnGoodsApplyCallback(AplyReturnGoodsActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        this.handleApplyResult((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
        ToastUtils.show(this.activity, this.activity.getString(R.string.service_error));
    }

    public void handleApplyResult(String result) {
        // The base class handles the reply before it is parsed.
        super.onResponse(result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            if(jsonObject.getInt("status") == 200) {
                AfterSalesingActivity.start(this.activity, this.activity.orderDetailId, this.activity.orderNumber, "0");
                // Finishing removes the application form from the back stack, so Back from the
                // progress screen does not reopen it.
                this.activity.finish();
            }
            else {
                // getString throws JSONException when "error" is absent. The catch below then only
                // prints the stack trace and no toast appears.
                String error = jsonObject.getString("error");
                ToastUtils.show(this.activity, TextUtils.isEmpty(error) ? "申请失败" : error);
            }
        }
        catch(JSONException e) {
            e.printStackTrace();
        }
    }
}
