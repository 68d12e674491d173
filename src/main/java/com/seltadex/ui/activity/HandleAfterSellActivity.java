/*
 * Shows the progress of an after-sale request for one order. start passes a state code and an
 * order number, and onCreate reads them and picks refund mode when the state begins with 7 and
 * return mode when it begins with 6. Each time the screen starts, onStart fetches the matching
 * status: refund status through RefundStatusCallback or return status through
 * ReturnGoodsStateCallback, both built with this activity. showImages fills up to three image
 * slots from a comma-separated list, and the pay text view opens PostExpNumActicity for the same
 * order.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.utils.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;

public class HandleAfterSellActivity extends ToolbarActivity {

    public static String EXTRA_STATE = "STATE";
    public static String EXTRA_ORDER_NUM = "ORDERNUM";
    private String state;
    private String orderNum;
    /**
     * False unless the state starts with 7. Any other prefix, such as "8", leaves the default
     * false and so takes the return branch in onStart.
     */
    private boolean isRefund;

    public static void start(Context context, String state, String orderNum) {
        Intent intent = new Intent(context, HandleAfterSellActivity.class);
        intent.putExtra(EXTRA_STATE,state);
        intent.putExtra(EXTRA_ORDER_NUM, orderNum);
        context.startActivity(intent);
    }
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        centerTextView.setText("售后处理中");
        // Must run before the prefix checks below, which read state.
        readIntentExtras();
        if(state.startsWith("6")) {
            isRefund = false;
        }
        else if ( state.startsWith("7")) {
            isRefund = true;
        }
    }

    private void readIntentExtras() {
        state = getIntent().getStringExtra(EXTRA_STATE);
        orderNum= getIntent().getStringExtra(EXTRA_ORDER_NUM);
    }

    @Bind(R.id.tv_time_1) TextView tvTime1;
    @Bind(R.id.tv_message_state_1) TextView tvMessageState1;
    @Bind(R.id.tv_message_reason) TextView tvMessageReason;
    @Bind(R.id.tv_message_money) TextView tvMessageMoney;
    @Bind(R.id.ll_image_container)
    LinearLayout llImageContainer;
    @Bind(R.id.tv_time_2) TextView tvTime2;
    @Bind(R.id.tv_message_state_2)
    TextView tvMessageState2;
    @Bind(R.id.tv_message_address)
    TextView tvMessageAddress;
    @Bind(R.id.tv_service) TextView tvService;
    @Bind(R.id.ll_return_goods)
    LinearLayout llReturnGoods;
    @Bind(R.id.tv_time_3)
    TextView tvTime3;
    @Bind(R.id.tv_message_state_3)
    TextView tvMessageState3;
    @Bind(R.id.tv_message_express_com)
    TextView tvMessageExpressCom;
    @Bind(R.id.tv_message_express_num)
    TextView tvMessageExpressNum;
    @Bind(R.id.tv_time_4)
    TextView tvTime4;
    @Bind(R.id.tv_message_state_4)
    TextView tvMessageState4;
    @Bind(R.id.tv_message_refund_money)
    TextView tvMessageRefundMoney;
    @Bind(R.id.ll_refunding)
    LinearLayout llRefunding;
    @Bind(R.id.ll_refund_success)
    LinearLayout llRefundSuccess;
    @Bind(R.id.image_1)
    ImageView imageView1;
    @Bind(R.id.image_2) ImageView imageView2;
    @Bind(R.id.image_3) ImageView imageView3;
    @Bind(R.id.text_view_pay) TextView mTextViewPay;
    @Bind(R.id.ll_aply)
    LinearLayout llAply;

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here rather than in onCreate repeats the request every time the activity becomes
        // visible again, such as after coming back from PostExpNumActicity, so the shown status is
        // re-read.
        if ( isRefund ) {
            loadRefundStatus();
        }
        else {
            loadAfterSellDetail();
        }
    }

    private void loadRefundStatus() {
        String url = String.format(ApiUrls.AFTER_SELL_REFUND, App.uid, orderNum);
        OkHttpUtils.get().url(url).tag(this).build().execute(new RefundStatusCallback(this, this));
    }

    private void loadAfterSellDetail() {
        // The return-status URL also carries App.deviceId, which the refund URL does not.
        String url = String.format(ApiUrls.AFTER_SELL_RETURN, App.uid, orderNum, App.deviceId);
        OkHttpUtils.get().url(url).tag(this).build().execute(new ReturnGoodsStateCallback(this, this));
    }

    final void showImages(String images) {
        // Null or empty input returns early and leaves llImageContainer as it was.
        if ( TextUtils.isEmpty(images)) return;
        llImageContainer.setVisibility(View.VISIBLE);
        // split drops trailing empty entries, so "a.jpg,b.jpg," gives length 2: imageView1 and
        // imageView2 are loaded and imageView3 is hidden. A length above 3 matches no case, so the
        // container is shown but no image is loaded.
        String imagesArray[] = images.split(",");
        switch (imagesArray.length) {
            case 1:
                ImageLoader.display(imagesArray[0], imageView1);
                imageView2.setVisibility(View.GONE);
                imageView3.setVisibility(View.GONE);
                break;
            case 2:
                ImageLoader.display(imagesArray[0], imageView1);
                ImageLoader.display(imagesArray[1], imageView2);
                imageView3.setVisibility(View.GONE);
                break;
            case 3:
                ImageLoader.display(imagesArray[0], imageView1);
                ImageLoader.display(imagesArray[1], imageView2);
                ImageLoader.display(imagesArray[2], imageView3);
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_handle_after_sell;
    }

    @OnClick(R.id.text_view_pay)
    public void returnGoods(View view) {
        PostExpNumActicity.start(this, orderNum);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
