/*
 * Shows the purchase-success screen: onCreate reads the amount, product name, product id and order
 * id from the intent and displays the formatted amount. The certification button opens
 * AuthenticationActivity with those values and closes this screen, while the toolbar left button
 * and the back key both open MyOrderActivity with 2 and close it.
 */
package com.seltadex.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltadex.R;
import com.seltadex.utils.PriceFormatter;

public class PSucActivity extends ToolbarActivity {
    @Bind(R.id.tv_buy_success_price)
    TextView tvMoney;
    private String productId;
    private String orderId;
    private String productName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The "money" extra, in cents, is read here and shown in the price text view.
        String money = intent.getStringExtra("money");
        tvMoney.setText(PriceFormatter.formatMoney(this, money));
        productName = intent.getStringExtra("name");
        productId = intent.getStringExtra("pId");
        orderId = intent.getStringExtra("oId");

        centerTextView.setText("购买成功");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_success;
    }

    @OnClick(R.id.tv_renzheng)
    public void renZheng(View view) {
        AuthenticationActivity.start(PSucActivity.this, productId, orderId, "1", productName);
        finish();
    }

    @Override
    public void clickLeft(View view) {
        MyOrderActivity.start(PSucActivity.this, 2);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // After starting the order list and finishing, the key is still passed on to
            // super.onKeyDown rather than consumed.
            MyOrderActivity.start(this, 2);
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }
}
