/*
 * Lets the user pay the sub-orders of one order number one at a time. onCreate registers on the
 * EventBus, reads the order number and loads the sub-order list. An adapter event records which
 * sub-order is selected, and the WeChat or Alipay button then requests payment info for that id
 * with the chosen pay type. A pay result event decides what happens next: on success the unpaid
 * counter drops and either the list reloads or, once none are left, order info is fetched; on
 * failure the screen closes. unpaidCount, totalAmount and timestamp are package-visible and are
 * not assigned in this class.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltadex.ApiUrls;
import com.seltadex.constan.Urls;
import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.Pay;
import com.seltadex.ui.adapter.OrderSplitAdapter;
import com.seltadex.Logger;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;
import com.seltadex.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

public class SPSelectedActivity extends ToolbarActivity {

    OrderSplitAdapter orderSplitAdapter;
    public static final String EXTRA_ORDER_NUMBER = "ORDER_NUMBER";
    public static final String EXTRA_IS_FROM_MY_ORDER = "IS_FROM_MY_ORDER";
    public static final String EXTRA_POSITION = "POSITION";
    String orderNumber;
    private boolean isFromMyOrder;


    @Bind(R.id.rcl_order_split)
    RecyclerView rclOrderSplit;


    /**
     * 公钥
     */
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnxj/9qwVfgoUh/y2W89L6BkRAFljhNhgPdyPuBV64bfQNN1PjbCzkIM6qRdKBoLPXmKKMiFYnkd6rAoprih3/PrQEB/VsW8OoM8fxn67UDYuyBTqA23MML9q1+ilIZwBC2AQ2UBVOrFXfFl75p6/B5KsiNG9zpgmLCUYuLkxpLQIDAQAB";
    public static String userToken;
    public static String channelId;
    public static String channelName;

    private String lastSelectedId;
    private final static int TYPE_ALIPAY = 1;
    private final static int TYPE_WECHAT = 2;
    /**
     * Sent as the pay-type argument of the pay request, 1 for Alipay and 2 for WeChat, and it
     * defaults to Alipay.
     */
    int payType = TYPE_ALIPAY;
    private boolean wxSendSuccess;
    int timestamp;
    String totalAmount;
    String selectedOrderId;
    int unpaidCount = 0;

    /**
     * All of its messages are cleared in onDestroy, so nothing still queued reaches the activity
     * after it is destroyed.
     */
    Handler handler = new SPSelectedPayResultHandler(this);

    public static void start(Context context, String orderNumber, boolean isFromMyOrder) {
        Intent intent = new Intent(context, SPSelectedActivity.class);
        // FLAG_ACTIVITY_NEW_TASK allows start to be called with a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_ORDER_NUMBER, orderNumber);
        intent.putExtra(EXTRA_IS_FROM_MY_ORDER, isFromMyOrder);
        context.startActivity(intent);
    }

    private void initViews() {
        Intent intent = getIntent();
        orderNumber = intent.getStringExtra(EXTRA_ORDER_NUMBER);
        isFromMyOrder = intent.getBooleanExtra(EXTRA_IS_FROM_MY_ORDER, false);
        // The order number is also stored in a static field of WXPayEntryActivity, where that
        // class can read it.
        WXPayEntryActivity.currentOrderNumber = orderNumber;
    }

    //Event Bus

    public void onEventMainThread(WXPayEntryActivity.PayResultEvent payResultEvent) {
        // Worked flow: with unpaidCount at 2, a success drops it to 1, shows the toast and reloads
        // the sub-orders. The next success drops it to 0 and loads the order info instead.
        if (payResultEvent.success) {
            // Clearing the id means the next pay tap asks the user to pick a sub-order instead of
            // paying the same id again.
            selectedOrderId = "";
            Logger.debug("orderCount --- " + " " + unpaidCount);
            unpaidCount--;
            Logger.debug("orderCount --- " + " " + unpaidCount);
            double TotalAmount = PriceFormatter.parseDouble(totalAmount);
            // An amount of 10000 or more, for example "12000", also reloads the user info. This
            // check is separate from the unpaidCount branch below and runs in addition to it.
            if (TotalAmount >= 10000) {
                loadUserInfo();
            }
            if (unpaidCount == 0) {
                loadOrderInfo();
            } else {
                ToastUtils.show(this, "恭喜您！支付成功");
                loadSplitOrders();
            }
        } else {
            finish();
        }
    }

    public void onEventMainThread(OrderSplitAdapter.SplitText splitText) {
        // lastSelectedId takes the same value but is not cleared on a successful payment, unlike
        // selectedOrderId.
        selectedOrderId = splitText.text;
        lastSelectedId = selectedOrderId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with unregister in onDestroy. Between the two calls, both onEventMainThread
        // handlers receive events posted on the default bus.
        EventBus.getDefault().register(this);
        initViews();
        loadSplitOrders();
        centerTextView.setText(R.string.pay_title);
        disableRightButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_pay_selecter;
    }


    @OnClick(R.id.text_view_wx_pay)
    public void Clicl(View view) {
        payType = TYPE_WECHAT;
        // Marks the pending payment in WXPayEntryActivity's static flag as not an Alipay one.
        WXPayEntryActivity.isAlipayPay = false;
        requestPayInfo();
    }


    @OnClick(R.id.text_view_alipay)
    public void Alipay(View view) {
        payType = TYPE_ALIPAY;
        requestPayInfo();
    }

    private void requestPayInfo() {
        // If no sub-order is selected, only a toast is shown and no request is sent.
        if (TextUtils.isEmpty(selectedOrderId)) {
            ToastUtils.show(this, getResources().getString(R.string.sps_order));
            return;
        }
        // URL arguments in order: user id, sub-order id, pay type (1 or 2), device id. The
        // response is handled asynchronously by SPSelectedPayCallback.
        String url = String.format(ApiUrls.PAY_ORDER_URL, App.uid, selectedOrderId, payType, App.deviceId);
        Logger.debug(getClass().getSimpleName() + "url : " + url);
        OkHttpUtils.get().url(url).build().execute(new SPSelectedPayCallback(this,this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);

    }

    /**
     * Copies the WeChat prepay fields into a PayReq, taking the timestamp from the int field. The
     * request is sent only when WeChat is installed and supports the API. In either failing case a
     * toast is shown and wxSendSuccess keeps its previous value.
     */
    public void startWxPay(Pay.DataEntity.WxDataEntity wxDataEntity) {
        PayReq req = new PayReq();
        req.appId = wxDataEntity.getAppid();
        req.partnerId = wxDataEntity.getMch_id();
        req.prepayId = wxDataEntity.getPrepay_id();
        req.nonceStr = wxDataEntity.getNonce_str();
        req.packageValue = wxDataEntity.getPackage_value();
        req.sign = wxDataEntity.getSign();
        req.timeStamp = String.valueOf(timestamp);

        //注册微信支付
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, null); //初始化微信api
        iwxapi.registerApp(req.appId); //注册appid
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.show(this, getString(R.string.nonWX));
        } else if (!iwxapi.isWXAppSupportAPI()) {
            ToastUtils.show(this, getString(R.string.unsupport));
        } else {
            wxSendSuccess = iwxapi.sendReq(req); //发送请求
        }
    }

    /**
     * Each call starts a new thread that runs AlipayPayRunnable2 with orderInfo, so that work
     * stays off the UI thread.
     */
    final void runAlipayPay(final String orderInfo, final String price) {
        Runnable payRunnable = new AlipayPayRunnable2(this, orderInfo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void clickLeft(View view) {
        goBack();
    }

    /**
     * When the screen was opened from the order list, it simply closes. Otherwise MyOrderActivity
     * is started first, so the user lands on the order list.
     */
    private void goBack() {
        if (isFromMyOrder) {
            finish();
        } else {
            startActivity(new Intent(this, MyOrderActivity.class));
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            // Returning true consumes the back key, so the default back handling does not run
            // after goBack.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void loadOrderInfo() {
        // Arguments in order: user id, device id, order number. This request uses the whole order
        // number, not a sub-order id.
        String url = String.format(Urls.QINGGUANRENZHENG, App.uid, App.deviceId, orderNumber);
        OkHttpUtils.get().url(url).build().execute(new RenZhengCheckCallback(this,this));
    }

    final void loadSplitOrders() {
        // Rebuilds the list from the server for the whole order number. It runs on create and
        // after each successful payment that still leaves sub-orders unpaid.
        String url = String.format(ApiUrls.ORDER_SPLIT_URL, App.uid, orderNumber);
        OkHttpUtils.get().url(url).build().execute(new SubOrdersCallback(this));
    }

    final void loadUserInfo() {
        // Argument order here is channel, user id, device id.
        String url = String.format(ApiUrls.USER_INFO_URL, App.channel, App.uid, App.deviceId);
        OkHttpUtils.get().url(url).build().execute(new PaySuccessCouponCallback(this,this));
    }
}
