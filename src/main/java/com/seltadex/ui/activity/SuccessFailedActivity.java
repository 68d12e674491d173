/*
 * Shows the outcome of a payment from its intent extras. The parity of the type picks success or
 * failure, which sets the title, the result text and whether the repay button shows. onCreate
 * posts FinishEvent. The three buttons lead to the orders, the main screen or a new PayActivity,
 * and each one finishes this screen.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.seltadex.R;
import com.seltadex.utils.PriceFormatter;

/**
 * 支付结果: the outcome of a payment. Odd types are successes (1 an order, 3 a new group buy, 5 a
 * joined group buy), even types the matching failures. Opening it closes the paying screens
 * through FinishEvent; a failed order can be paid again from here.
 */
public class SuccessFailedActivity extends ToolbarActivity {

    /**
     * These keys are separate from PayActivity's but have the same string values; start() and
     * onCreate must use the same ones.
     */
    public static final String EXTRA_MONEY = "MONEY";
    public static final String EXTRA_ORDER_SN = "ORDER_SN";
    public static final String EXTRA_TYPE = "TYPE";
    public static final String EXTRA_SHOP_ID = "SHOP_ID";
    public static final String EXTRA_FROM = "FROM";

    TextView mTextViewResult;
    TextView mTextViewPayMoney;
    TextView mTextViewRepay;

    /**
     * The payment details are kept only so that a repay can pass them back to PayActivity
     * unchanged.
     */
    private String money;
    private String orderSn;
    private String shopId;
    private int from;

    public static void start(Context context, String money, String orderSn, int type, String shopId, int from) {
        Intent intent = new Intent(context, SuccessFailedActivity.class);
        intent.putExtra(EXTRA_MONEY, money);
        intent.putExtra(EXTRA_ORDER_SN, orderSn);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_SHOP_ID, shopId);
        intent.putExtra(EXTRA_FROM, from);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set from the result further down, and the right toolbar button is turned
        // off.
        disableRightButton();
        Intent intent = getIntent();
        money = intent.getStringExtra(EXTRA_MONEY);
        orderSn = intent.getStringExtra(EXTRA_ORDER_SN);
        shopId = intent.getStringExtra(EXTRA_SHOP_ID);
        // from defaults to 1 and is only passed along on a repay.
        from = intent.getIntExtra(EXTRA_FROM, 1);
        mTextViewResult = findViewById(R.id.text_view_result);
        mTextViewPayMoney = findViewById(R.id.text_view_pay_money);
        mTextViewRepay = findViewById(R.id.text_view_repay);
        mTextViewRepay.setOnClickListener(v -> clickRepay(v));
        findViewById(R.id.text_view_check_order).setOnClickListener(v -> clickCheckOrder(v));
        findViewById(R.id.text_view_go_shopping).setOnClickListener(v -> clickGoShopping(v));
        // For example, a type of 2 gives 2 % 2 == 0, a failure, while a missing type gives the
        // default 1, a success; a negative odd type gives -1 in Java, so it also counts as a
        // failure.
        boolean success = intent.getIntExtra(EXTRA_TYPE, 1) % 2 == 1;
        centerTextView.setText(success ? "支付成功" : "支付失败");
        mTextViewResult.setText(success ? "支付成功" : "支付失败");
        mTextViewPayMoney.setText(PriceFormatter.formatMoney(this, money));
        // Repay is offered only for a failure, and with GONE it takes no space in the layout.
        mTextViewRepay.setVisibility(success ? View.GONE : View.VISIBLE);
        // FinishEvent is posted in every onCreate, so any screens that subscribe to it close each
        // time a result is shown.
        org.greenrobot.eventbus.EventBus.getDefault().post(new FinishEvent());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_success_failed;
    }

    public void clickCheckOrder(View view) {
        // The orders screen is opened with a 0 argument, and this screen finishes so back does not
        // return to the result.
        MyOrderActivity.start(this, 0);
        finish();
    }

    public void clickGoShopping(View view) {
        // The false argument is the same value StartActivity passes to MainActivity.start.
        MainActivity.start(this, false);
        finish();
    }

    public void clickRepay(View view) {
        // The same money, order number, shop id and from value are sent back to PayActivity, so
        // the same order is paid again.
        PayActivity.start(this, money, orderSn, shopId, from);
        finish();
    }

    /**
     * Posted when the result shows, so the screens that led to the payment close.
     */
    public static class FinishEvent {}
}
