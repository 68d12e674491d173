/*
 * Shows the paid amount from the money extra, formatted by PriceFormatter, and shows the
 * get-coupons link only when the showCoupons extra is true. Each of the three links is a click
 * stream throttled to its first click per second, feeding a callback object that calls one of the
 * three package-level handlers. Checking orders and continuing shopping open the next screen and
 * finish this one. Getting coupons instead sends a user-info request, handled by
 * BuySuccessCouponsCallback, and leaves this screen open.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.application.App;
import com.seltadex.utils.PriceFormatter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

/**
 * 购买成功: the amount paid, with links to the orders, to the coupons the purchase earned (when
 * offered) and back to shopping.
 */
public class BuySuccessActivity extends ToolbarActivity {

    public static final String EXTRA_MONEY = "money";
    public static final String EXTRA_SHOW_COUPONS = "showCoupons";

    public static void start(Context context, String money, boolean showCoupons) {
        Intent intent = new Intent(context, BuySuccessActivity.class);
        intent.putExtra(EXTRA_MONEY, money);
        intent.putExtra(EXTRA_SHOW_COUPONS, showCoupons);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        centerTextView.setText("购买成功");
        disableRightButton();
        Intent intent = getIntent();
        TextView money = findViewById(R.id.tv_buy_success_price);
        money.setText(PriceFormatter.formatMoney(this, intent.getStringExtra(EXTRA_MONEY)));
        View getCoupons = findViewById(R.id.tv_get_coupons);
        // A missing extra reads as false, so the link stays hidden unless the caller asked for it.
        getCoupons.setVisibility(intent.getBooleanExtra(EXTRA_SHOW_COUPONS, false) ? View.VISIBLE : View.GONE);

        // throttleFirst passes the first click and drops the rest for one second, so a double tap
        // opens one screen, not two.
        RxView.clicks(findViewById(R.id.tv_check_order)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(BuySuccessFirstCallback.create(this));
        RxView.clicks(getCoupons).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(BuySuccessSecondCallback.create(this));
        RxView.clicks(findViewById(R.id.tv_continue_shopping)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(BuySuccessThirdCallback.create(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_success;
    }

    final void onCheckOrderClick(Void v) {
        MyOrderActivity.start(this, 0);
        finish();
    }

    final void onGetCouponsClick(Void v) {
        String url = String.format(ApiUrls.USER_INFO_URL, App.channel, App.uid, App.deviceId);
        OkHttpUtils.get().url(url).build().execute(new BuySuccessCouponsCallback(this, this));
    }

    final void onContinueShoppingClick(Void v) {
        MainActivity.start(this, false);
        finish();
    }
}
