/*
 * Pays for an order that already exists. The money, order number, shop id and a from value come in
 * as intent extras through start(). A tap on a payment method asks the server for that method's
 * payment data, then hands it to PayUtil with a ResultCallback. Success or failure both end in
 * showResult, which posts the event, opens the result screen with the same extras and closes this
 * one.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.seltadex.ApiUrls;
import com.seltadex.PayCallback;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.Pay;
import com.seltadex.util.HttpUtil;
import com.seltadex.util.PayUtil;
import com.seltadex.util.ResponseCallback;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付: pays an order that has been created, with Alipay or WeChat Pay. The result is posted as a
 * PayResultEvent and shown by SuccessFailedActivity.
 */
public class PayActivity extends ToolbarActivity {

    /**
     * These keys must match between start() and onCreate; SuccessFailedActivity keeps its own keys
     * with the same string values.
     */
    public static final String EXTRA_MONEY = "MONEY";
    public static final String EXTRA_ORDER_SN = "ORDER_SN";
    public static final String EXTRA_SHOP_ID = "SHOP_ID";
    public static final String EXTRA_FROM = "FROM";

    /** pay_type codes of the server. */
    private static final int PAY_TYPE_ALIPAY = 1;
    private static final int PAY_TYPE_WECHAT = 2;

    /** Result types of SuccessFailedActivity for an order paid here. */
    static final int RESULT_SUCCESS = 1;
    /**
     * Both values are odd for success and even for failure, which is the rule
     * SuccessFailedActivity uses to read a type.
     */
    static final int RESULT_FAILED = 2;

    TextView mTextViewPayMoney;

    private String money;
    private String orderSn;
    private String shopId;
    /**
     * Only carried through to SuccessFailedActivity, and from there back here on a repay; this
     * class never branches on it.
     */
    private int from;

    public static void start(Context context, String money, String orderSn, String shopId, int from) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra(EXTRA_MONEY, money);
        intent.putExtra(EXTRA_ORDER_SN, orderSn);
        intent.putExtra(EXTRA_SHOP_ID, shopId);
        intent.putExtra(EXTRA_FROM, from);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        centerTextView.setText("支付");
        disableRightButton();
        Intent intent = getIntent();
        money = intent.getStringExtra(EXTRA_MONEY);
        orderSn = intent.getStringExtra(EXTRA_ORDER_SN);
        shopId = intent.getStringExtra(EXTRA_SHOP_ID);
        // When the extra is missing, from defaults to 1, the same default SuccessFailedActivity
        // uses.
        from = intent.getIntExtra(EXTRA_FROM, 1);
        mTextViewPayMoney = findViewById(R.id.text_view_pay_money);
        // The amount is only shown; the server decides what is charged, from the order number.
        mTextViewPayMoney.setText(PriceFormatter.formatMoney(this, money));
        findViewById(R.id.text_view_alipay).setOnClickListener(v -> clickAlipay(v));
        findViewById(R.id.text_view_wechat).setOnClickListener(v -> clickWechat(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    public void clickAlipay(View view) {
        pay(PAY_TYPE_ALIPAY);
    }

    public void clickWechat(View view) {
        pay(PAY_TYPE_WECHAT);
    }

    /**
     * Asks the server for the payment data of the order, then hands it to the payment app.
     */
    private void pay(final int payType) {
        // The format arguments go in a fixed order (uid, order number, pay type, token), and that
        // order must match the placeholders in PAY_TORDER_URL.
        String url = String.format(ApiUrls.PAY_ORDER_URL, App.uid, orderSn, payType, App.token);
        HttpUtil.get(url, HttpUtil.newParams(), new ResponseCallback<Pay>() {
            @Override
            public void onResponse(Pay response, int id) {
                // An error status shows the server's message and leaves the screen open, so the
                // user can try again or choose the other method.
                if (response.getStatus() != 200) {
                    ToastUtils.show(PayActivity.this, response.getError());
                } else if (payType == PAY_TYPE_WECHAT) {
                    // WeChat Pay also needs the order's create_time from the response, while
                    // Alipay takes only its own data string.
                    PayUtil.getInstance().payByWechat(response.getData().getWx_data(), PayActivity.this,
                            response.getData().getCreate_time(), new ResultCallback());
                } else {
                    PayUtil.getInstance().payByAlipay(response.getData().getAlipay_data(), PayActivity.this,
                            new ResultCallback());
                }
            }
        });
    }

    /**
     * The order matters. The event is posted first, then the result screen opens with the result
     * type, then this activity finishes, so a repay from the result screen starts a new
     * PayActivity.
     */
    final void showResult(boolean success) {
        EventBus.getDefault().post(new PayResultEvent(success));
        SuccessFailedActivity.start(this, money, orderSn, success ? RESULT_SUCCESS : RESULT_FAILED, shopId, from);
        finish();
    }

    /**
     * An inner class, so its callbacks reach showResult of the PayActivity that started the
     * payment.
     */
    class ResultCallback implements PayCallback {
        @Override
        public void onSuccess() {
            showResult(true);
        }

        @Override
        public void onFailure() {
            showResult(false);
        }
    }

    /**
     * Posted on the default EventBus for any subscriber that needs to know how a payment ended.
     */
    public static class PayResultEvent {
        public boolean success;

        public PayResultEvent(boolean success) {
            this.success = success;
        }
    }
}
