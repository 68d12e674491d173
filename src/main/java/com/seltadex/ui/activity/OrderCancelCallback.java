/*
 * Handles the server reply to cancelling an order from OrderDetailsActivity. On success it toasts,
 * posts a ParentOrderFragment.RefreshEvent on the default EventBus and finishes the activity;
 * otherwise it toasts a failure message. As a StringCallback it receives the body already typed as
 * a String, so no cast is needed.
 */
package com.seltadex.ui.activity;

import de.greenrobot.event.EventBus;
import com.seltadex.ui.fragment.ParentOrderFragment;
import com.seltadex.Logger;
import com.seltadex.utils.ToastUtils;
import com.seltadex.util.HttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class OrderCancelCallback extends StringCallback {
    final OrderDetailsActivity activity;

    OrderCancelCallback(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        handleCancelOrder(response);
    }

    @Override
    public void onError(Call call, Exception e) {
        // A transport error logs only an empty string and shows the user nothing.
        Logger.debug("");
    }

    public void handleCancelOrder(String json) {
        // As with receipt, success is the reply's parsed status of 200.
        if (HttpUtil.isSuccess(json)) {
            ToastUtils.show(activity, "取消订单成功");
            EventBus.getDefault().post(new ParentOrderFragment.RefreshEvent());
            activity.finish();
        } else {
            ToastUtils.show(activity, "取消订单失败");
        }
    }
}
