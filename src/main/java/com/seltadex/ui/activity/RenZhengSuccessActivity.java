/*
 * Success screen with a fixed title where most exits lead to MyOrderActivity. Check order opens it
 * with 0, while the back key and the toolbar's left button open it with 2, and those three paths
 * finish this screen. Continue shopping opens MainActivity and leaves this screen open.
 */
package com.seltadex.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.seltadex.R;

public class RenZhengSuccessActivity extends ToolbarActivity {

    @Override public int getLayoutId() {
        return R.layout.activity_ren_zheng_success;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        centerTextView.setText("清关认证");
    }


    @OnClick(R.id.tv_buy_success_continue_shopping)
    public void conntinueShopping(View view) {
        MainActivity.start(this, false);
    }

    @OnClick(R.id.tv_buy_success_check_order)
    public void checkOrder(View view) {
        MyOrderActivity.start(this, 0);
        finish();
    }

    /**
     * After opening the order list and finishing, the back key still reaches super, so the default
     * back handling runs as well; other keys go straight to super.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyOrderActivity.start(this, 2);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override public void clickLeft(View view) {
        MyOrderActivity.start(this, 2);
        finish();
    }

    @Override public void disableRightButton() {
        super.disableRightButton();
    }
}
