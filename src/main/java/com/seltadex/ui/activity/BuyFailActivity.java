/*
 * Shows the payment-failure screen for one order. start stores the order id and the usePSelected
 * flag in static fields and in the intent, and onCreate reads them back from the intent when
 * present. The three buttons go back, open the order list, or retry payment through one of two
 * payment screens chosen by the flag. Each of these actions finishes this screen.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltadex.R;

/**
 * 支付失败页面
 */
public class BuyFailActivity extends TimedBaseActivity {

    /**
     * Kept in static fields and also passed as intent extras, so the values can be read back
     * from the intent when the screen is recreated.
     */
    private static final String EXTRA_ORDER_ID = "orderId";
    private static final String EXTRA_USE_P_SELECTED = "usePSelected";
    private static String orderId;
    private static boolean usePSelected;


    public static void start(Context context,String orderId,boolean usePSelected) {
        BuyFailActivity.orderId = orderId;
        BuyFailActivity.usePSelected = usePSelected;
        Intent intent = new Intent(context,BuyFailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra(EXTRA_USE_P_SELECTED, usePSelected);
        context.startActivity(intent);
    }

    @Bind(R.id.text_view_center)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The extras are read only when the order id extra exists. Otherwise the static values
        // from the last start call stay in place. The boolean extra defaults to the current static
        // value.
        if (intent != null && intent.hasExtra(EXTRA_ORDER_ID)) {
            orderId = intent.getStringExtra(EXTRA_ORDER_ID);
            usePSelected = intent.getBooleanExtra(EXTRA_USE_P_SELECTED, usePSelected);
        }
        // This screen sets its own content view, and binding has to come after setContentView so
        // the views exist.
        setContentView(R.layout.activity_buy_fail);
        ButterKnife.bind(this);
        tvTitle.setText("支付失败");
    }

    @OnClick(R.id.text_view_left)public void back(View view) {
        finish();
    }

    @OnClick(R.id.btn_check_order)public void checkOrder(View view) {
        startActivity(new Intent(BuyFailActivity.this, MyOrderActivity.class));
        // The order list is opened first, then this screen closes.
        finish();
    }

    @OnClick(R.id.btn_repay)public void rePay(View view) {
        // When usePSelected is true the retry opens PSelectedActivity; when false it opens
        // SPSelectedActivity. Both are passed the order id and false.
        if (usePSelected) {
            PSelectedActivity.launch(BuyFailActivity.this, orderId, false);
            finish();
        } else {
            SPSelectedActivity.start(BuyFailActivity.this, orderId, false);
            finish();
        }
    }
}
