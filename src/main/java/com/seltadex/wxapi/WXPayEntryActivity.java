/*
 * Receives WeChat's payment response through the WeChat SDK. It reduces the response to success or
 * failure and reports it to the rest of the app through two EventBus events and a package-limited
 * broadcast, then closes. The static order fields are shared with the paying screens; within this
 * class only wechatPaying is written.
 */
package com.seltadex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.seltadex.broadcast.WXPayRecerver;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

/**
 * The screen WeChat opens with the result of a payment: it tells the paying screens (events and
 * the WXPayRecerver broadcast) whether the payment went through, then closes. The order being
 * paid is kept in its static fields by those screens.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static, so it lives only as long as the process and is shared by every screen that reads it.
     */
    public static String ORDER_NUMBER;
    public static String orderNumber;
    public static String currentOrderNumber;
    public static String parentOrderId;
    public static String money;
    public static String payMoney;
    public static boolean isOrderSpilt;
    public static boolean isAlipayPay;
    /**
     * Cleared here as soon as a response arrives.
     */
    public static boolean wechatPaying;

    public static class WXPayResult {
        public final boolean paySucces;

        public WXPayResult(boolean paySucces) {
            this.paySucces = paySucces;
        }
    }

    public static class PayResultEvent {
        public final boolean success;

        public PayResultEvent(boolean success) {
            this.success = success;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent return the latest intent when WeChat reuses this instance.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // handleIntent decodes the intent and calls onReq or onResp on this handler. An intent it
        // can't handle returns false, and the screen closes without reporting anything.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    /**
     * Requests from WeChat are ignored; only payment responses matter here.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only errCode 0 counts as paid; cancel and error codes both count as failure.
        boolean success = resp.errCode == 0;
        // Cleared before posting, so subscribers already see it false.
        wechatPaying = false;
        EventBus.getDefault().post(new WXPayResult(success));
        EventBus.getDefault().post(new PayResultEvent(success));
        // setPackage restricts delivery to receivers inside this app.
        sendBroadcast(new Intent(WXPayRecerver.PAY_ACTION).setPackage(getPackageName())
                .putExtra(WXPayRecerver.EXTRA_PAY_SUCCESS, success));
        // Always closes after reporting, whatever the outcome.
        finish();
    }
}
