/*
 * Screen confirming a refund for one order. start puts the order id and a from-refund flag into
 * the intent. onCreate reads both and uses the flag to choose between two GET requests, the refund
 * detail or the refund record. Both requests are built from App.uid, the order id and
 * App.deviceId, and their callbacks are handed this activity.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.zhy.http.okhttp.OkHttpUtils;

public class RefundSuccessActivity extends ToolbarActivity {

    private static String OID_KEY = "OID";
    private static final String FROM_REFUND_KEY = "ISFROMREFUND";
    @Bind(R.id.refund_money)
    TextView refundMoney;
    @Bind(R.id.refund_time)
    TextView refundTime;


    private String oid;
    boolean fromRefund;


    /**
     * isFromRefund decides which of the two requests onCreate sends.
     */
    public static void start(Context context, String oid, boolean isFromRefund) {
        Intent starter = new Intent(context, RefundSuccessActivity.class);
        starter.putExtra(OID_KEY, oid);
        starter.putExtra(FROM_REFUND_KEY, isFromRefund);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        centerTextView.setText("退款成功");
        readIntent();
        // An intent without the flag reads as false, which leads to the refund-record request.
        if (fromRefund) {
            initViews();
        } else {
            loadRefundRecord();
        }
    }

    private void readIntent() {
        Intent intent = getIntent();
        oid = intent.getStringExtra(OID_KEY);
        fromRefund = intent.getBooleanExtra(FROM_REFUND_KEY, false);
    }

    private void initViews() {
        // The arguments follow REFUND_SUCCESS_URL's order: user id, order id, device id.
        // REFUND_RECORD_URL below uses the same order.
        String url = String.format(ApiUrls.REFUND_SUCCESS_URL, App.uid, oid, App.deviceId);
        OkHttpUtils.get().url(url).build().execute(new RefundSuccessDetailCallback(this, this));
    }

    private void loadRefundRecord() {
        String url = String.format(ApiUrls.REFUND_RECORD_URL, App.uid, oid, App.deviceId);
        OkHttpUtils.get().url(url).build().execute(new RefundSuccessTimeCallback(this, this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
