/*
 * Lets the user pay, one at a time, the sub-orders that a single order was split into, through
 * Alipay or WeChat Pay. onCreate loads the sub-order list into the RecyclerView and fetches the
 * Alipay merchant parameters. The adapter posts the chosen sub-order number over EventBus, and a
 * button click asks the server for payment data and hands it to the matching SDK. Alipay results
 * come back through mHandler and WeChat results through an EventBus event. Both paths count down
 * orderCount and reload the list until every sub-order is paid, then check the parent order's
 * status to pick the success screen.
 */
package com.seltadex.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.constan.Urls;
import com.seltadex.mode.AlipayParams;
import com.seltadex.mode.OrderSplit;
import com.seltadex.mode.Pay;
import com.seltadex.mode.RenZheng;
import com.seltadex.mode.SubPaySelectormode;
import com.seltadex.ui.adapter.OrderSplitAdapter;
import com.seltadex.ui.fragment.ParentOrderFragment;
import com.seltadex.Logger;
import com.seltadex.utils.MyResultCallback;
import com.seltadex.utils.OkHttpClientManager;
import com.seltadex.utils.AlipayResult;
import com.seltadex.utils.RsaSignature;
import com.seltadex.utils.ToastUtils;
import com.seltadex.utils.RequestUtils;
import com.seltadex.wxapi.WXPayEntryActivity;
import com.squareup.okhttp.Request;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SubPaySelecterActivity extends ToolbarBaseActivity {

    @Bind(R.id.rcl_order_split)
    RecyclerView rclOrderSplit;
    private List<OrderSplit> mData = new ArrayList<>();


    /**
     * Copy of the last sub-order number chosen in the adapter. getOutTradeNo returns it, so it
     * becomes the out_trade_no that Alipay receives.
     */
    private String tradeNo;
    /*
    * 支付宝参数
    * */
    // 商户PID
    public static String PARTNER;
    // 商户收款账号
    public static String SELLER;
    // 商户私钥，pkcs8格式
    public static String RSA_PRIVATE;

    public static final String RSA_PUBLIC = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnxj/9qwVfgoUh/y2W89L6BkRAFljhNhgPdyPuBV64bfQNN1PjbCzkIM6qRdKBoLPXmKKMiFYnkd6rAoprih3/PrQEB/VsW8OoM8fxn67UDYuyBTqA23MML9q1+ilIZwBC2AQ2UBVOrFXfFl75p6/B5KsiNG9zpgmLCUYuLkxpLQIDAQAB";

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;
    /**
     * Set from the adapter's SplitText event and cleared after each successful payment. requestPay
     * refuses to run while it is empty, so the user must pick another sub-order each time.
     */
    private String mSubOrderNumber;
    private boolean mIsSendWx;
    /**
     * Creation time from the last WeChat pay response. payWx signs it as the timestamp, so it must
     * be set before payWx runs, as the requestPay response handler does.
     */
    private int mTimeStamp;
    private int mPayType = 1; // default 1 alipay,2 weixin
    /**
     * 订单编号
     */
    private String mOrderNumber;
    /**
     * Server pay amount kept unscaled; it is set in the Alipay branch of requestPay, and
     * checkUserInfo forwards it to the success screens.
     */
    private String money;
    private long realMoney;

    private String couposId = "";

    /**
     * True when the screen was opened from the order list; back() then just finishes instead of
     * opening MyOrderActivity.
     */
    private boolean mIsFromMyOrder;
    private OrderSplitAdapter adapter;

    public static final String ORDER_NUMBER = "ORDER_NUMBER";
    public static final String IS_FROM_MY_ORDER = "IS_FROM_MY_ORDER";
    public static final String POSITION = "POSITION";
    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context, such as the application,
     * without a launch error.
     */
    public static void startActivity(Context context, String orderNumber, boolean isFromMyOrder) {
        Intent intent = new Intent(context, SubPaySelecterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ORDER_NUMBER, orderNumber);
        intent.putExtra(IS_FROM_MY_ORDER, isFromMyOrder);
        context.startActivity(intent);
    }

    private void handleIntent() {
        // The order number is also written to the static WXPayEntryActivity.ORDER_NUMBER, so the
        // WeChat result activity can see the same order.
        mOrderNumber = WXPayEntryActivity.ORDER_NUMBER = getIntent().getStringExtra(ORDER_NUMBER);
        mIsFromMyOrder = getIntent().getBooleanExtra(IS_FROM_MY_ORDER, false);
    }

    /**
     * Number of unpaid sub-orders. getSpiltOrder resets it from the server list and each
     * successful payment decrements it. For example, with 3 sub-orders one payment leaves 2, so
     * the list is reloaded; reaching 0 triggers checkUserInfo.
     */
    private int orderCount = 0;
    /**
     * EventBus finds onEventMainThread methods by name and runs them on the main thread, so this
     * may start requests and close the screen directly. A result without paySucces closes the
     * screen without opening BuyFailActivity, unlike the Alipay path.
     */
    public void onEventMainThread(WXPayEntryActivity.WXPayResult wxPayResult) {

        if (wxPayResult.paySucces) {
            mSubOrderNumber = "";
            Logger.debug("orderCount ---  " + orderCount);
            orderCount--;
            Logger.debug("orderCount ---  " + orderCount);
            if (orderCount==0) {
                checkUserInfo();
            }else {
                ToastUtils.showShort(this, "恭喜您！支付成功");
                getSpiltOrder();

            }
        } else {
            finish();
        }
    }

    /**
     * Posted by the adapter when a sub-order is chosen. The same number serves as the sub-order in
     * the pay request and as Alipay's trade number.
     */
    public void onEventMainThread(OrderSplitAdapter.SplitText orderNum) {
        mSubOrderNumber = orderNum.text;
        tradeNo = mSubOrderNumber;
    }

    /**
     * Created on the main thread, so results sent from the Alipay worker thread are handled on the
     * UI thread, where toasts and activity starts are allowed.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the raw result string returned by PayTask.pay on the worker
                    // thread.
                    AlipayResult payResult = new AlipayResult((String) msg.obj);

                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 刷新订单列表
                        EventBus.getDefault().post(new ParentOrderFragment.RefreshEvent());
                        // Same bookkeeping as the WeChat handler: clear the selection, count down,
                        // and either finish through checkUserInfo or reload the remaining
                        // sub-orders.
                        mSubOrderNumber = "";
                        orderCount --;
                        if (orderCount==0) {
                            checkUserInfo();
                        }else {
                            ToastUtils.showShort(SubPaySelecterActivity.this, "恭喜您！支付成功");
                            getSpiltOrder();
                        }
                    } else {
                        // "8000"代表支付结果还在等待确认，此时不做处理
                        if (TextUtils.equals(resultStatus, "8000")) {
                        } else {
                            // 其他值判断为支付失败
                            BuyFailActivity.start(SubPaySelecterActivity.this, mOrderNumber, false);
                            // The failure screen receives the parent order number, not the
                            // sub-order that failed.
                            finish();
                        }
                    }

                    break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This text is replaced a few lines below by R.string.pay_title, so only the resource text
        // is shown.
        mTextViewCenter.setText("喵喵收银台");
       // Registered before any request starts so that adapter selections and WeChat results are
       // received; onDestroy unregisters.
       EventBus.getDefault().register(this);
        // Must run before getSpiltOrder, because its URL, like the one in checkUserInfo, uses
        // mOrderNumber.
        handleIntent();
        getSpiltOrder();
        mTextViewCenter.setText(R.string.pay_title);
        // Fetched asynchronously. If the user taps Alipay before this response arrives, pay()
        // finds the parameters empty and shows the warning dialog.
        getAlipayParams();
        setTextRightClear();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_sub_pay_selecter;
    }

    @OnClick(R.id.text_view_wx_pay)
    public void Clicl(View view) {
        // Set before requestPay because both the request URL and the response branch read
        // mPayType.
        mPayType = 2;
        WXPayEntryActivity.isOrderSpilt = false;
        requestPay();
    }

    @OnClick(R.id.text_view_alipay)
    public void Alipay(View view) {
        mPayType = 1;
        requestPay();
    }

    private void requestPay() {
        // An empty selection never reaches the server; the user must tap a sub-order first.
        if (TextUtils.isEmpty(mSubOrderNumber)) {
            ToastUtils.showShort(this, "请选择要支付的订单");
        } else {
            // Urls.PAY is a format string filled with uid, sub-order number, pay type and token,
            // in that order.
            String url = String.format(Urls.PAY, App.uid, mSubOrderNumber, mPayType, App.token);
            Logger.debug(this.getClass().getSimpleName() + "url : " + Urls.PAY);

            OkHttpClientManager.getAsyn(url, new MyResultCallback<Pay>(this) {
                @Override
                @SuppressLint("MissingSuperCall")
                public void onError(Request request, Exception e) {
                    Logger.debug(this.getClass().getSimpleName() + "exception : " + e.getMessage());
                    ToastUtils.showShort(SubPaySelecterActivity.this, R.string.service_error);
                }

                @Override
                @SuppressLint("MissingSuperCall")
                public void onResponse(Pay response) {
                    // Any other status, like a network error, only shows a toast and leaves the
                    // screen open for another attempt.
                    if (response.getStatus() == 200) {
                        if (mPayType == 2) { //weixin
                            // mTimeStamp and the static WXPayEntryActivity.money are filled in
                            // before payWx, because payWx signs the timestamp right away.
                            mTimeStamp = response.getData().getCreate_time();
                            WXPayEntryActivity.money = String.valueOf(response.getData().getPay_money());
                            payWx(response.getData().getWx_data());
                        } else {
                            money = String.valueOf(response.getData().getPay_money());
                            // pay_money is divided by 100 for Alipay's total_fee, so 1999 is sent
                            // as "19.99" and 2000 as "20.0", while money keeps the undivided
                            // value.
                            pay(String.valueOf((double)response.getData().getPay_money() / 100));
                        }
                    } else {
                        ToastUtils.showShort(SubPaySelecterActivity.this, R.string.service_error);
                    }
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops any queued Alipay result so that handleMessage does not act on a destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds a WeChat PayReq from the server's prepay data and signs it on the device with the api
     * key from the same response.
     */
    public void payWx(Pay.DataEntity.WxDataEntity data) {
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getMch_id();
        req.prepayId = data.getPrepay_id();
        req.nonceStr = data.getNonce_str();
        req.packageValue = "Sign=WXPay";
        // Keys are added in ascending alphabetical order, and the list is passed to
        // RequestUtils.signParams in that order.
        List<OkHttpClientManager.Param> signParams = new LinkedList<>();
        signParams.add(new OkHttpClientManager.Param("appid", req.appId));
        signParams.add(new OkHttpClientManager.Param("noncestr", req.nonceStr));
        signParams.add(new OkHttpClientManager.Param("package", req.packageValue));
        signParams.add(new OkHttpClientManager.Param("partnerid", req.partnerId));
        signParams.add(new OkHttpClientManager.Param("prepayid", req.prepayId));
        // The timestamp comes from mTimeStamp, which the pay response set just before this call.
        req.timeStamp = String.valueOf(mTimeStamp);
        signParams.add(new OkHttpClientManager.Param("timestamp", req.timeStamp));
        req.sign = RequestUtils.signParams(signParams, data.getApi_key());

        IWXAPI msgApi = WXAPIFactory.createWXAPI(SubPaySelecterActivity.this, null);
        msgApi.registerApp(req.appId);

        // The checks run in this order so that a missing app and an unsupported version get
        // separate messages. The request is sent only when both checks pass.
        if (!msgApi.isWXAppInstalled()) {
            ToastUtils.showShort(this, "没有安装微信");
        } else if (!msgApi.isWXAppSupportAPI()) {
            ToastUtils.showShort(this, "当前微信版本不支持此功能");
        } else {
            mIsSendWx = msgApi.sendReq(req);
        }
    }

    /**
     * Runs the Alipay flow for the selected sub-order. paymoney is already in the decimal form
     * that total_fee expects.
     */
    private void pay(String paymoney) {
        // These statics are filled by getAlipayParams. If any of them is still empty, the dialog's
        // button closes the screen instead of paying.
        if (TextUtils.isEmpty(PARTNER) || TextUtils.isEmpty(RSA_PRIVATE) || TextUtils.isEmpty(SELLER)) {
            new AlertDialog.Builder(this).setTitle("警告").setMessage("需要配置PARTNER | RSA_PRIVATE| SELLER")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialoginterface, int i) {
                            finish();
                        }
                    }).show();
            return;
        }
        String orderInfo = getOrderInfo("全球喵喵商品", "全球喵喵商品", paymoney);

        // 对订单做RSA 签名
        String sign = sign(orderInfo);
        try {
            // 仅需对sign 做URL编码
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // 完整的符合支付宝参数规范的订单信息
        final String payInfo = orderInfo + "&sign=\"" + sign + "\"&" + getSignType();

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(SubPaySelecterActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo);

                // The blocking PayTask.pay has returned on the worker thread. The result goes
                // through mHandler so that it is processed on the UI thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * create the order info. 创建订单信息
     */
    public String getOrderInfo(String subject, String body, String price) {
        // 签约合作者身份ID
        String orderInfo = "partner=" + "\"" + PARTNER + "\"";

        // 签约卖家支付宝账号
        orderInfo += "&seller_id=" + "\"" + SELLER + "\"";

        // 商户网站唯一订单号
        orderInfo += "&out_trade_no=" + "\"" + getOutTradeNo() + "\"";

        // 商品名称
        orderInfo += "&subject=" + "\"" + subject + "\"";

        // 商品详情
        orderInfo += "&body=" + "\"" + body + "\"";

        // 商品金额
        orderInfo += "&total_fee=" + "\"" + price + "\"";

        // 服务器异步通知页面路径
        orderInfo += "&notify_url=" + "\"" + Urls.ALIPAY_NOTIFY_URL + "\"";

        // 接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";

        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";


        // 设置未付款交易的超时时间，30分钟
        orderInfo += "&it_b_pay=\"30m\"";

        // 支付宝处理完请求后，当前页面跳转到商户指定页面的路径
        orderInfo += "&return_url=\"m.alipay.com\"";

        // Each value is wrapped in double quotes and the pairs are joined with &. out_trade_no is
        // tradeNo, the sub-order currently selected, and total_fee is the price string passed in.
        return orderInfo;
    }

    /**
     * get the out_trade_no for an order. 获取外部订单号
     */
    public String getOutTradeNo() {

        // Returns the sub-order number last chosen in the adapter rather than generating a new
        // one.
        return tradeNo;
    }

    /**
     * sign the order info. 对订单信息进行签名
     */
    public String sign(String content) {
        // Uses the private key fetched by getAlipayParams; pay calls this only after checking that
        // the key is not empty.
        return RsaSignature.sign(content, RSA_PRIVATE);
    }

    /**
     * get the sign type we use. 获取签名方式
     */
    public String getSignType() {
        // Must name the same algorithm that sign uses, since it is appended after the signature.
        return "sign_type=\"" + "RSA" + "\"";
    }


    /**
     * Stores the merchant id, private key and seller account from the server in static fields, so
     * they carry over to later instances of this screen. A failed request only toasts the
     * exception and leaves the values unchanged.
     */
    private void getAlipayParams(){
        String url = String.format(Urls.ALIPAYPARAMS, App.uid, App.token);
        OkHttpClientManager.getAsyn(url, new MyResultCallback<AlipayParams>(this)
        {
            @Override
            @SuppressLint("MissingSuperCall")
            public void onError(Request request, Exception e)
            {
                ToastUtils.showShort(SubPaySelecterActivity.this, e.toString());
            }

            @Override
            @SuppressLint("MissingSuperCall")
            public void onResponse(AlipayParams response)
            {
                    if(response.getStatus() == 200)
                    {
                        PARTNER = response.getData().getPid();
                        RSA_PRIVATE = response.getData().getPrivate_key();
                        SELLER = response.getData().getSeller();

                    }

            }
        });
    }


    @Override
    public void clickLeft(View v) {
        // The toolbar's back arrow and the hardware back key both go through back().
        back();
    }

    private void back(){
        if (mIsFromMyOrder) {
            finish();
        } else {
            // When the screen was opened from elsewhere, leaving it lands on the order list
            // instead of the previous screen.
            startActivity(new Intent(this, MyOrderActivity.class));
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling does not also finish the
        // activity.
        if(keyCode == KeyEvent.KEYCODE_BACK){

            back();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Called once every sub-order is paid. Asks the server about the parent order and chooses the
     * next screen; a failed request or a non-200 status leaves the user here with no message.
     */
    public void checkUserInfo(){
        String url = String.format(Urls.QINGGUANRENZHENG, App.uid, App.token, mOrderNumber);
        OkHttpClientManager.getAsyn(url, new MyResultCallback<RenZheng>( this)
        {
            @Override
            @SuppressLint("MissingSuperCall")
            public void onError(Request request, Exception e)
            {

            }

            @Override
            @SuppressLint("MissingSuperCall")
            public void onResponse(RenZheng response)
            {
                if(response.getStatus() == 200)
                {
                    // A data status of 0 leads to BuySuccessActivity. Any other value needs the
                    // order name for PaySuccessActivity, and an empty name shows a service error
                    // and keeps this screen open.
                    if(response.getData().getStatus() == 0){
                        Intent intent = new Intent(SubPaySelecterActivity.this, BuySuccessActivity.class);
                        intent.putExtra("money" ,money);

                        startActivity(intent);
                        finish();
                    }else{
                        final String name = response.getData().getOrder_name();
                        if(name.isEmpty()){
                            ToastUtils.showShort(SubPaySelecterActivity.this, SubPaySelecterActivity.this.getResources().getString(R.string.service_error));
                        }else {

                            Intent intent = new Intent(SubPaySelecterActivity.this, PaySuccessActivity.class);
                            intent.putExtra("name" ,name);
                            intent.putExtra("money" ,money);
                            intent.putExtra("pId" ,mOrderNumber);
                            intent.putExtra("oId" ,"");

                            startActivity(intent);
                            finish();
                        }
                    }
                }
            }
        });
    }

    /**
     * Reloads the sub-orders of mOrderNumber at start and after each partial payment. The list
     * size replaces orderCount, so the countdown follows the server's list rather than local
     * arithmetic.
     */
    private void getSpiltOrder() {
        String url = String.format(Urls.SPLITE_OREDER, App.uid, mOrderNumber);
        // Errors are ignored here, so a failed load leaves the previous list and count in place.
        OkHttpClientManager.getAsyn(url, new OkHttpClientManager.ResultCallback<SubPaySelectormode>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(SubPaySelectormode response) {

                Logger.debug("response --- " + response.toString());
                Logger.debug("response  kkkkkkkk    --- " + response.getData());
                if (response.getStatus() == 200) {
                    final List<SubPaySelectormode.DataEntity.SubOrdersEntity> subOrders = response.getData().getSub_orders();
                    orderCount = subOrders.size();
                    LinearLayoutManager manager = new LinearLayoutManager(SubPaySelecterActivity.this);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    // A new layout manager is set on every response, but the adapter is created
                    // only once and later given new data, so the list keeps the same adapter.
                    rclOrderSplit.setLayoutManager(manager);
                    if (adapter == null) {
                        adapter = new OrderSplitAdapter(subOrders, SubPaySelecterActivity.this);
                        rclOrderSplit.setAdapter(adapter);
                    } else {
                        adapter.setData(subOrders);
                    }
                }
            }
        });

    }

}
