/*
 * Lets the user pay for an order with Alipay or WeChat, then sends them to a result screen. A tap
 * on a payment row sets the pay type and fetches the order's sub-orders to get a serial number. It
 * then asks the server for payment data and hands that data to the matching SDK. Alipay's result
 * comes back through mHandler on the main thread, and WeChat's through an EventBus WXPayResult
 * event; both success paths end in checkUserInfo, which picks the next screen. Alipay credentials
 * are fetched into static fields at creation and must arrive before pay runs. Several static
 * fields of WXPayEntryActivity are written here as shared state.
 */
package com.seltadex.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.constan.Urls;
import com.seltadex.mode.AlipayParams;
import com.seltadex.mode.Pay;
import com.seltadex.mode.RenZheng;
import com.seltadex.mode.SubPaySelectormode;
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
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class PaySelectorActivity extends ToolbarBaseActivity {
    @Bind(R.id.wx_pay)
    RelativeLayout mWxPay;
    @Bind(R.id.alipay)
    RelativeLayout mAlipay;
    @Bind(R.id.union_pay)
    RelativeLayout mUnionPay;
    /**
     * Unscaled pay_money from the Alipay path, forwarded to the success screens as text.
     */
    private String money;

    public static final String ORDER_NUMBER = "ORDER_NUMBER";
    public static final String IS_FROM_MY_ORDER = "IS_FROM_MY_ORDER";
    public static final String POSITION = "POSITION";
    private String mOrderNumber;
    private boolean mIsFromMyOrder;
    private boolean mIsSendWx;
    /**
     * Serial of the first sub-order, filled by getSpiltOrder and placed in the pay request URL.
     */
    private String mOrderSn;

    private int mPayType = 1;//默认支付宝支付，2为微信支付
    /**
     * PARTNER, RSA_PRIVATE and SELLER are static, filled by getAlipayParams, and keep their values
     * across instances of this activity.
     */
    public static String PARTNER;
    public static final String RSA_PUBLIC = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnxj/9qwVfgoUh/y2W89L6BkRAFljhNhgPdyPuBV64bfQNN1PjbCzkIM6qRdKBoLPXmKKMiFYnkd6rAoprih3/PrQEB/VsW8OoM8fxn67UDYuyBTqA23MML9q1+ilIZwBC2AQ2UBVOrFXfFl75p6/B5KsiNG9zpgmLCUYuLkxpLQIDAQAB";
    public static String RSA_PRIVATE;
    public static String SELLER;
    /**
     * Message code for an Alipay result handed to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;

    /**
     * The flag passed here decides what back() does. NEW_TASK lets callers start this screen from
     * a context that is not an activity.
     */
    public static void startActivity(Context context, String orderNumber, boolean isFromMyOrder) {
        Intent intent = new Intent(context, PaySelectorActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ORDER_NUMBER, orderNumber);
        intent.putExtra(IS_FROM_MY_ORDER, isFromMyOrder);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so onEventMainThread receives WeChat results; onDestroy unregisters.
        EventBus.getDefault().register(this);
        handleIntent();
        mTextViewCenter.setText(R.string.pay_title);
        // The credential request is not awaited. If the user pays by Alipay before it completes,
        // pay shows its warning dialog.
        getAlipayParams();
        // These calls only subscribe to click streams; nothing is paid until a row is tapped.
        payAlipay();
        payWX();
    }

    private void requestPay() {


        // mPayType is placed in the URL, so it must be set before this call; mOrderSn comes from
        // getSpiltOrder.
        String url = String.format(Urls.PAY, App.uid, mOrderSn, mPayType, App.token);
        Logger.debug(getClass().getSimpleName() + "url : " + url);
        OkHttpClientManager.getAsyn(url, new MyResultCallback<Pay>(this) {
            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                Logger.debug(getClass().getSimpleName() + "exception : " + e.getMessage());
                ToastUtils.showShort(PaySelectorActivity.this, R.string.service_error);
            }

            @Override
            public void onResponse(Pay response) {
                super.onResponse(response);
                if (response.getStatus() == 200) {
                    // WeChat signs the server's creation time as its timestamp, so it is stored
                    // here before payWx reads it.
                    if (mPayType == 2) {
                        mTimeStamp = response.getData().getCreate_time();
                        WXPayEntryActivity.money= String.valueOf(response.getData().getPay_money());
                        payWx(response.getData().getWx_data());
                    } else {
                        money=String.valueOf(response.getData().getPay_money());
                        // pay_money is in hundredths: 1999 becomes money "1999" and an Alipay
                        // total of "19.99".
                        pay(String.valueOf(response.getData().getPay_money()/100.0));
                    }
                } else {
                    ToastUtils.showShort(PaySelectorActivity.this, R.string.service_error);
                }
            }
        });
    }

    private void handleIntent() {
        // The order number is also shared with WXPayEntryActivity through its static field.
        WXPayEntryActivity.ORDER_NUMBER  = mOrderNumber = getIntent().getStringExtra(ORDER_NUMBER);
        mIsFromMyOrder = getIntent().getBooleanExtra(IS_FROM_MY_ORDER, false);
    }

    private void payWX() {
        // throttleFirst passes the first tap and drops any more within one second, so rapid repeat
        // taps start a single request chain.
        RxView.clicks(mWxPay).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mPayType = 2;
               /*
                * 是否有拆单
                * */
                WXPayEntryActivity.isOrderSpilt = true;
                getSpiltOrder();
            }
        });
    }

    private void payAlipay() {
        RxView.clicks(mAlipay).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mPayType = 1;
                getSpiltOrder();
            }
        });
    }

    @OnClick(R.id.union_pay)
    public void clickUnionPay(View view) {
        ToastUtils.showShort(PaySelectorActivity.this, "银联支付");
        finish();
    }

    /**
     * EventBus delivers this on the main thread because of the MainThread suffix.
     */
    public void onEventMainThread(WXPayEntryActivity.WXPayResult wxPayResult) {
        if (wxPayResult.paySucces) {

            checkUserInfo();
        } else { //支付失败
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops Alipay results already queued; a result the pay thread posts after this still
        // arrives.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Creation time from the pay response, used as the WeChat request timestamp.
     */
    private int mTimeStamp;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_pay_selector;
    }

    public void payWx(Pay.DataEntity.WxDataEntity data) {
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getMch_id();
        req.prepayId = data.getPrepay_id();
        req.nonceStr = data.getNonce_str();
        req.packageValue = "Sign=WXPay";
        // The six request fields are listed in alphabetical key order and signed with the
        // server-supplied API key. The timestamp assignment also fills req.timeStamp.
        List<OkHttpClientManager.Param> signParams = new LinkedList<>();
        signParams.add(new OkHttpClientManager.Param("appid", req.appId));
        signParams.add(new OkHttpClientManager.Param("noncestr", req.nonceStr));
        signParams.add(new OkHttpClientManager.Param("package", req.packageValue));
        signParams.add(new OkHttpClientManager.Param("partnerid", req.partnerId));
        signParams.add(new OkHttpClientManager.Param("prepayid", req.prepayId));
        signParams.add(new OkHttpClientManager.Param("timestamp", req.timeStamp = String.valueOf(mTimeStamp)));

        req.sign = RequestUtils.signParams(signParams, data.getApi_key());
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(req.appId);
        // If WeChat is missing or too old, nothing is sent; the user sees a toast and stays on
        // this screen.
        if (!msgApi.isWXAppInstalled()) {
            ToastUtils.showShort(this, "没有安装微信");
        } else if (!msgApi.isWXAppSupportAPI()) {
            ToastUtils.showShort(this, "当前微信版本不支持此功能");
        } else {
            // sendReq only reports whether the request was handed off; the payment outcome arrives
            // later through onEventMainThread.
            mIsSendWx = msgApi.sendReq(req);
        }
    }




    private void pay(String paymoney) {
        // All three values come from getAlipayParams. If any is still empty, a warning dialog
        // appears and the screen closes when it is confirmed.
        if (TextUtils.isEmpty(PARTNER) || TextUtils.isEmpty(RSA_PRIVATE)
                || TextUtils.isEmpty(SELLER)) {
            new AlertDialog.Builder(this).setTitle("警告")
                    .setMessage("需要配置PARTNER | RSA_PRIVATE| SELLER")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialoginterface, int i) {
                            finish();
                        }
                    }).show();
            return;
        }
        String orderInfo = getOrderInfo("全球喵喵商品", "全球喵喵商品", paymoney);

        // The signature covers orderInfo exactly as built, so the order fields must not change
        // after this line.
        String sign = sign(orderInfo);
        try {
            //仅需要对sign做URL编码
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java guarantees UTF-8 support, so this branch does not run in practice.
            e.printStackTrace();
        }


        // Result shape: the quoted order fields, then &sign="…" and sign_type="RSA" at the end.
        final String payInfo = orderInfo + "&sign=\"" + sign + "\"&"
                + getSignType();

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(PaySelectorActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo);

                // Sending to mHandler moves the result back to the main thread, where UI work is
                // allowed.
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
     * The handler is created on the main thread while the activity is constructed, so
     * handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    AlipayResult payResult = new AlipayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        EventBus.getDefault().post(new ParentOrderFragment.RefreshEvent());
                        // After the refresh event, Alipay success continues exactly as WeChat
                        // success does.
                        checkUserInfo();
                    } else {
                        // “8000”代表支付结果还在等待确认，不做处理；其他值判断为支付失败
                        if (!TextUtils.equals(resultStatus, "8000")) {
                            // Any status other than 9000 or 8000 opens the failure screen for this
                            // order; 8000 leaves the user here.
                            BuyFailActivity.start(PaySelectorActivity.this, mOrderNumber, true);
                            finish();
                        }
                    }
                    break;
                }

                default:
                    break;
            }
        }

        ;
    };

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
        orderInfo += "&notify_url=" + "\""
                + Urls.ALIPAY_NOTIFY_URL
                + "\"";

        // 接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";

        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";

        // 设置未付款交易的超时时间：30分钟
        orderInfo += "&it_b_pay=\"30m\"";

        // 支付宝处理完请求后，当前页面跳转到商户指定页面的路径
        orderInfo += "&return_url=\"m.alipay.com\"";

        return orderInfo;
    }

    /**
     * get the out_trade_no for an order. 获取外部订单号
     */
    public String getOutTradeNo() {
        // Returns the sub-order serial set by getSpiltOrder, or null if that response has not
        // arrived yet.
        return tradeNo;
    }

    /**
     * sign the order info. 对订单信息进行签名
     *
     * @param content 待签名订单信息
     */
    public String sign(String content) {
        // Signs with the private key fetched by getAlipayParams; pay checks first that the key is
        // non-empty.
        return RsaSignature.sign(content, RSA_PRIVATE);
    }

    /**
     * get the sign type we use. 获取签名方式
     */
    public String getSignType() {
        return "sign_type=\"RSA\"";
    }

    /**
     * Credentials are stored only on status 200. Any other status leaves the old static values in
     * place, or null on first use, so pay shows its warning.
     */
    private void getAlipayParams() {
        String url = String.format(Urls.ALIPAYPARAMS, App.uid, App.token);
        OkHttpClientManager.getAsyn(url, new MyResultCallback<AlipayParams>(this) {
            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                ToastUtils.showShort(PaySelectorActivity.this, e.toString());
            }

            @Override
            public void onResponse(AlipayParams response) {
                super.onResponse(response);
                if (response.getStatus() == 200) {
                    PARTNER = response.getData().getPid();
                    RSA_PRIVATE = response.getData().getPrivate_key();
                    SELLER = response.getData().getSeller();
                }
            }
        });
    }

    @Override
    public void clickLeft(View view) {
        back();
    }

    /**
     * When opened from the order list, the screen just closes; otherwise the order list is opened
     * first so the user lands there.
     */
    private void back() {
        if (mIsFromMyOrder) {
            finish();
        } else {
            startActivity(new Intent(this, MyOrderActivity.class));
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            // Returning true consumes the back key, so the default handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void checkUserInfo() {
        // Uses mOrderNumber, not the sub-order serial, to ask the server which screen follows
        // payment.
        String url = String.format(Urls.QINGGUANRENZHENG, App.uid, App.token, mOrderNumber);
        OkHttpClientManager.getAsyn(url, new MyResultCallback<RenZheng>(this) {
            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
            }

            @Override
            public void onResponse(RenZheng response) {
                super.onResponse(response);
                if (response.getStatus() == 200) {
                    // Data status 0 leads to BuySuccessActivity; any other value needs an order
                    // name for PaySuccessActivity.
                    if (response.getData().getStatus() == 0) {
                        Intent intent = new Intent(PaySelectorActivity.this, BuySuccessActivity.class);
                        intent.putExtra("money", money);
                        startActivity(intent);
                        finish();
                    } else {
                        String name = response.getData().getOrder_name();
                        // An empty name only shows an error toast and keeps this screen open.
                        if (name.isEmpty()) {
                            ToastUtils.showShort(PaySelectorActivity.this, getResources().getString(R.string.service_error));
                        } else {

                            Intent intent = new Intent(PaySelectorActivity.this, PaySuccessActivity.class);
                            intent.putExtra("name", name);
                            intent.putExtra("money", money);
                            intent.putExtra("pId", mOrderNumber);
                            // oId is sent empty; PaySuccessActivity forwards it to the
                            // authentication screen.
                            intent.putExtra("oId", "");
                            startActivity(intent);
                            finish();

                        }
                    }
                }
            }
        });
    }

    private String tradeNo;
    private long realMoney;

    private void getSpiltOrder() {
        String url = String.format(Urls.SPLITE_OREDER, App.uid, mOrderNumber);
        // Errors and non-200 statuses end the chain here with no message to the user.
        OkHttpClientManager.getAsyn(url, new OkHttpClientManager.ResultCallback<SubPaySelectormode>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(SubPaySelectormode response) {
                if (response.getStatus() == 200) {
                    List<SubPaySelectormode.DataEntity.SubOrdersEntity> subOrders = response.getData().getSub_orders();
                    // Only the first sub-order's serial is paid, so the list must hold at least
                    // one entry.
                    mOrderSn = subOrders.get(0).getOrder_sn();
                    // tradeNo becomes out_trade_no in the Alipay order string.
                    tradeNo = mOrderSn;
                    requestPay();

                }
            }
        });

    }
}
