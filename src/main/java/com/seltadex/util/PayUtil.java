/*
 * Payment launcher with no state. payByWechat builds a PayReq from the order's WeChat data,
 * listens for the one-shot result broadcast and opens WeChat. payByAlipay runs Alipay's blocking
 * pay call on a new thread and posts the status back to the main looper. Each call reports through
 * its own PayCallback.
 */
package com.seltadex.util;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.seltadex.PayCallback;
import com.seltadex.broadcast.WXPayRecerver;
import com.seltadex.mode.Pay;
import com.seltadex.utils.AlipayResult;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Hands an order's payment data to WeChat or Alipay and tells the callback whether it was paid.
 */
public class PayUtil {

    /**
     * One shared instance; the class keeps no fields, so calls cannot interfere with each other.
     */
    private static final PayUtil INSTANCE = new PayUtil();

    public static PayUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The answer comes from WXPayEntryActivity through the WXPayRecerver broadcast.
     */
    public void payByWechat(Pay.DataEntity.WxDataEntity data, Activity activity, int createTime, final PayCallback callback) {
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getMch_id();
        req.prepayId = data.getPrepay_id();
        req.nonceStr = data.getNonce_str();
        req.packageValue = data.getPackage_value();
        // The order's createTime is sent as the request's timestamp, as text.
        req.timeStamp = String.valueOf(createTime);
        req.sign = data.getSign();

        final Context context = activity.getApplicationContext();
        // A one-element array, so the callback built before the receiver exists can still reach
        // the receiver to unregister it.
        final WXPayRecerver[] receiver = new WXPayRecerver[1];
        receiver[0] = new WXPayRecerver(new PayCallback() {
            @Override
            public void onSuccess() {
                // Unregistered on the first answer, before the callback runs, so a later broadcast
                // does not reach it again. The application context keeps this working after the
                // activity is gone.
                context.unregisterReceiver(receiver[0]);
                callback.onSuccess();
            }

            @Override
            public void onFailure() {
                context.unregisterReceiver(receiver[0]);
                callback.onFailure();
            }
        });
        IntentFilter filter = new IntentFilter(WXPayRecerver.PAY_ACTION);
        // From Android 13 the export flag is given; not exported means only this app's own
        // broadcasts reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver[0], filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver[0], filter);
        }

        // The receiver is already registered when WeChat opens, so an early answer is not missed.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        api.registerApp(req.appId);
        api.sendReq(req);
    }

    /**
     * Alipay's PayTask blocks, so it runs off the main thread; status 9000 is paid, 8000 is still
     * waiting (no answer), anything else failed.
     */
    public void payByAlipay(final String payInfo, final Activity activity, final PayCallback callback) {
        // Bound to the main looper, so the result callback runs on the main thread even though pay
        // runs elsewhere.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // pay blocks this new thread until Alipay returns. A null status equals neither
                // code and so counts as a failure.
                final String status = new AlipayResult(new PayTask(activity).pay(payInfo)).getResultStatus();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.equals(status, "9000")) {
                            callback.onSuccess();
                        } else if (!TextUtils.equals(status, "8000")) {
                            callback.onFailure();
                        }
                    }
                });
            }
        }).start();
    }
}
