/*
 * Receives Alipay results on the main thread and moves the order screen forward. Only a what of 1
 * is handled; its obj must be the raw result string. Success updates the activity's split-order
 * state and reloads data. Status 8000 changes nothing. Any other status opens the failure screen
 * and finishes.
 */
package com.seltadex.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import de.greenrobot.event.EventBus;
import com.seltadex.ui.fragment.ParentOrderFragment;
import com.seltadex.utils.AlipayResult;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;

class SPSelectedPayResultHandler extends Handler {
    final SPSelectedActivity activity;

    SPSelectedPayResultHandler(SPSelectedActivity selectedActivity) {
        activity = selectedActivity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                String code = (String) message.obj;

                AlipayResult alipayResult = new AlipayResult(code);
                // parseResult must run before getResultStatus, or there is no status to read.
                alipayResult.parseResult();

                String resultStatus = alipayResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 支付成功
                    EventBus.getDefault().post(new ParentOrderFragment.RefreshEvent());
                    // selectedOrderId is cleared so no sub-order stays selected after a paid one.
                    activity.selectedOrderId = "";
                    // unpaidCount starts as the sub-order count from SubOrdersCallback. With 3
                    // sub-orders, the first two successes drop it to 2, then 1; each time a toast
                    // is shown and the split list is reloaded. The third success drops it to 0 and
                    // loads the order info.
                    activity.unpaidCount--;
                    // The threshold compares the undivided totalAmount set by
                    // SPSelectedPayCallback.
                    if(PriceFormatter.parseDouble(activity.totalAmount)>=10000){
                        activity.loadUserInfo();
                    }
                    if (activity.unpaidCount == 0)
                        activity.loadOrderInfo();
                    else {
                        ToastUtils.show(activity, "恭喜您！支付成功");
                        activity.loadSplitOrders();
                    }
                    return;
                }
                if (TextUtils.equals(resultStatus, "8000")) {
                    return;
                } else {
                    BuyFailActivity.start(activity, activity.orderNumber, false);
                    activity.finish();
                }
        }
    }
}
