/*
 * Handles the reply to confirming receipt of an order. On success it toasts, posts a
 * ParentOrderFragment.RefreshEvent on the default EventBus and finishes OrderDetailsActivity;
 * otherwise it toasts a failure message. The raw reply is logged after either branch, and a
 * transport error only logs its message.
 */
package com.seltadex.ui.activity;

import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.ui.fragment.ParentOrderFragment;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.ToastUtils;
import com.seltadex.util.HttpUtil;

import okhttp3.Call;

class OrderDetailsReceiptCallback extends OkHttpResultCallback {
    final OrderDetailsActivity activity;

    OrderDetailsReceiptCallback(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The cast requires the base callback to deliver the body as a String.
        handleConfirmReceipt((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        Logger.debug(e.getMessage());
    }

    public void handleConfirmReceipt(String json) {
        // Success is the reply's parsed status of 200, not "200" anywhere in its text.
        if (HttpUtil.isSuccess(json)) {
            ToastUtils.show(activity, activity.getString(R.string.sh_success));
            EventBus.getDefault().post(new ParentOrderFragment.RefreshEvent());
            activity.finish();
        } else {
            ToastUtils.show(activity, "确认收货失败");
        }
        Logger.debug(json);
    }
}
