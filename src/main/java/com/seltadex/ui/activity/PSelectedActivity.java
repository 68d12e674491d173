/*
 * Lets the user choose WeChat Pay or Alipay for one order, then loads that order once a payment
 * reports success. onCreate registers with EventBus, reads the order number and origin flag, and
 * wires throttled click streams on the rows to listener objects. Payment info is fetched by
 * initViews, WeChat requests go out through payWithWechat, and Alipay runs on a worker thread
 * started by checkPayAsync. A WeChat result arrives as a PayResultEvent, and onDestroy undoes the
 * EventBus registration and drops pending handler messages.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.seltadex.ApiUrls;
import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.application.App;
import com.seltadex.mode.Pay;
import com.seltadex.Logger;
import com.seltadex.utils.ToastUtils;
import com.seltadex.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

public class PSelectedActivity extends ToolbarActivity {
    public static final String EXTRA_ORDER_NUMBER = "ORDER_NUMBER";
    public static final String EXTRA_IS_FROM_MY_ORDER = "IS_FROM_MY_ORDER";
    public static final String EXTRA_POSITION = "POSITION";
    @Bind(R.id.wx_pay) RelativeLayout mWxPay;
    @Bind(R.id.alipay) RelativeLayout mAlipay;
    @Bind(R.id.union_pay) RelativeLayout mUnionPay;

    String payOrderSn;
    String orderMoney;
    String payOrderId;
    String orderNumber;
    /**
     * Sent as the WeChat request timestamp, converted to a string in payWithWechat.
     */
    int timeStamp;
    public static String sLastUrl;
    public static String sUserToken;
    public static String sPayChannel;
    private static final int MSG_PAY_CHECK = 1;
    private static final int MSG_PAY_TIMEOUT = 2;
    private boolean isFromMyOrder;
    /**
     * Receives messages for this activity; every pending message is dropped in onDestroy so none
     * runs after the screen is gone.
     */
    Handler handler = new AlipayResultHandler(this);
    /**
     * Fills the payment type slot of PAY_INFO_URL; starts at 1.
     */
    int payType = 1;
    private long lastClickTime;
    private String payMethod = "";
    // 微信支付是否已经发送请求
    private boolean wxRequestSent;

    /**
     * NEW_TASK lets callers start this screen from a context that is not an activity.
     */
    public static void launch(Context context, String orderNumber, boolean isFromMyOrder) {
        Intent intent = new Intent(context, PSelectedActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_ORDER_NUMBER, orderNumber);
        intent.putExtra(EXTRA_IS_FROM_MY_ORDER, isFromMyOrder);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        readIntentExtras();
        centerTextView.setText(R.string.pay_title);
        setupAlipayClick();
        setupWxPayClick();
    }

    final void initViews() {
        // The arguments fill PAY_INFO_URL's placeholders in the order uid, payOrderId, payType,
        // deviceId, so reordering either side changes the request.
        String url = String.format(ApiUrls.PAY_INFO_URL,
            App.uid, payOrderId, payType, App.deviceId);
        Logger.debug(getClass().getSimpleName() + "url : " + url);
        OkHttpUtils.get().url(url).build().execute(new PayInfoCallback(this, this));
    }

    private void readIntentExtras() {
        orderNumber = getIntent().getStringExtra(EXTRA_ORDER_NUMBER);
        // Shared through WXPayEntryActivity's static field so that class sees the same order
        // number as this one.
        WXPayEntryActivity.orderNumber = orderNumber;
        isFromMyOrder = getIntent().getBooleanExtra(EXTRA_IS_FROM_MY_ORDER, false);
    }

    private void setupWxPayClick() {
        // throttleFirst passes the first click and ignores others for one second, so a double tap
        // cannot start two payment requests.
        RxView.clicks(mWxPay).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new WechatPaySelectListener(this));
    }

    private void setupAlipayClick() {
        RxView.clicks(mAlipay).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new AlipayPaySelectListener(this));
    }

    /**
     * EventBus calls this on the main thread because of its method name; success reloads the order
     * details, failure simply closes the screen.
     */
    public void onEventMainThread(WXPayEntryActivity.PayResultEvent event) {
        if (event.success) {
            queryOrderDetail();
        } else {
            finish();
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    public void payWithWechat(Pay.DataEntity.WxDataEntity weixinPayInfo) {
        PayReq req = new PayReq();
        req.appId = weixinPayInfo.getAppid();
        req.partnerId = weixinPayInfo.getMch_id();
        req.prepayId = weixinPayInfo.getPrepay_id();
        req.nonceStr = weixinPayInfo.getNonce_str();
        req.packageValue = weixinPayInfo.getPackage_value();
        req.sign = weixinPayInfo.getSign();
        req.timeStamp = String.valueOf(timeStamp);

        // The API object is created without an app id and then registered with the id the server
        // returned for this payment.
        IWXAPI mWechat = WXAPIFactory.createWXAPI(this, null);
        mWechat.registerApp(req.appId);
        // The request is sent only when WeChat is installed and supports the API; otherwise a
        // toast explains why and wxRequestSent keeps its previous value.
        if (!mWechat.isWXAppInstalled()) {
            ToastUtils.show(this, "没有安装微信");
        } else if (!mWechat.isWXAppSupportAPI()) {
            ToastUtils.show(this, "当前微信版本不支持此功能");
        } else {
            wxRequestSent = mWechat.sendReq(req);
            Logger.debug("mIsSendWx : " + wxRequestSent);
        }
    }

    @Override public int getLayoutId() {
        return R.layout.activity_pay_selector;
    }

    /**
     * The Alipay payment runs on a new background thread so it does not block the UI thread.
     * amount is not used here.
     */
    final void checkPayAsync(String payData, String amount) {
        // Each call starts a fresh thread; AlipayPayRunnable receives this activity and the
        // payData string.
        Runnable payRunnable = new AlipayPayRunnable(this, payData);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override public void clickLeft(View view) {
        goBack();
    }

    private void goBack() {
        // Coming from the order list, finishing returns there; otherwise MyOrderActivity is
        // started first so the user still lands on the order list.
        if (isFromMyOrder) {
            finish();
        } else {
            startActivity(new Intent(PSelectedActivity.this, MyOrderActivity.class));
            finish();
        }
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        // The back key is always consumed and routed through goBack instead of the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    public void queryOrderDetail() {
        String url = String.format(ApiUrls.ORDER_DETAIL_URL, App.uid, App.deviceId, orderNumber);
        OkHttpUtils.get().url(url).build().execute(new RealNameCallback(this, this));
    }

    final void queryPayStatus() {
        String url = String.format(ApiUrls.PAY_STATUS_URL, App.uid, orderNumber);
        OkHttpUtils.get().url(url).build().execute(new SubOrderCallback(this, this));
    }
}
