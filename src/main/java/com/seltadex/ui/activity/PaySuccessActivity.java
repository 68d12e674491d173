/*
 * Shows the paid amount after checkout and offers a step into authentication. The amount, order
 * name and ids arrive as intent extras from the pay screen and are kept for renZheng, which passes
 * them on to AuthenticationActivity. Both the toolbar left button and the back key open
 * MyOrderActivity and close this screen.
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

public class PaySuccessActivity extends ToolbarBaseActivity {
    @Bind(R.id.tv_buy_success_price)
    TextView tvMoney;
    private String name;
    private String pId;
    private String oId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The money extra is the raw pay_money text; PriceFormatter turns it into the shown
        // amount.
        tvMoney.setText(PriceFormatter.formatMoney(this, intent.getStringExtra("money")));
        name = intent.getStringExtra("name");
        pId = intent.getStringExtra("pId");
        oId = intent.getStringExtra("oId");

        mTextViewCenter.setText("购买成功");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_buy_success;
    }

    @OnClick(R.id.tv_renzheng)
    public void renZheng(View v) {

        AuthenticationActivity.start(this, pId, oId, "1", name);
        finish();
    }

    @Override
    public void clickLeft(View view) {
        MyOrderActivity.start(this, 2);
        finish();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyOrderActivity.start(this, 2);
            finish();
        }
        // The back key is not consumed here, so the default handling still runs after
        // MyOrderActivity is started.
        return super.onKeyDown(keyCode, event);
    }
}
