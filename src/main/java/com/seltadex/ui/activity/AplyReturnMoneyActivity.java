/*
 * Lets the user request a refund for one order detail line. start packs four string extras,
 * onCreate reads them and shows the formatted amount, and the user then picks a refund type in a
 * dialog and a reason on a wheel popup. selectedReason is the state these steps share: the popup
 * resets it to the first reason, the wheel listener updates it, dismissal copies it into the
 * reason text view, and refundCommit checks it before posting to REFUND_COMMIT. A status of "801"
 * hides the service row and stops the type dialog from opening.
 */
package com.seltadex.ui.activity;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltadex.ApiUrls;
import com.seltadex.costemview.adapters.ArrayWheelAdapter;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.costemview.widget.OnWheelChangedListener;
import com.seltadex.costemview.widget.WheelView;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

public class AplyReturnMoneyActivity extends ToolbarActivity implements OnWheelChangedListener {
    public final static String EXTRA_ORDER_NUMBER = "ORDER_NUMBER";

    @Bind(R.id.tv_aply_retrun_goods)
    TextView tvAplyRetrunGoods;
    @Bind(R.id.tv_retrun_goods_reson)
    TextView tvRetrunGoodsReson;
    @Bind(R.id.return_goods_money)
    TextView returnGoodsMoney;
    @Bind(R.id.retrun_service)
    TextView tvReturnService;
    private static final String EXTRA_ORDERS_DETAIL_ID = "mOrdersDetailID";
    private static final String EXTRA_MONEY = "MONEY";
    private static final String EXTRA_STATUS = "STATUS";
    private PopupWindow popupWindow;
    private String selectedReason;
    /**
     * Wheel positions index straight into this array, so the wheel and onChanged both rely on this
     * one ordering of the seven reasons.
     */
    private String[] reasons = new String[]{"7天无理由退款", "收到商品破损", "商品错发/漏发", "未收到货", "缺货", "多拍/错拍/不想要", "其他"};
    String ordersDetailId;
    String money;
    String status;
    String orderNumber;
    //退款类型对话框中选中的下标
    int returnType = 0;

    /**
     * No extra is checked here, but status must be non-null, because loadIntentExtras calls
     * status.equals on it and would throw NullPointerException.
     */
    public static void start(Context context, String ordersDetailId, String money, String status, String orderNumber) {
        Intent intent = new Intent(context, AplyReturnMoneyActivity.class);
        intent.putExtra(EXTRA_ORDERS_DETAIL_ID, ordersDetailId);
        intent.putExtra(EXTRA_MONEY, money);
        intent.putExtra(EXTRA_STATUS, status);
        intent.putExtra(EXTRA_ORDER_NUMBER, orderNumber);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_request_return_money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        centerTextView.setText("申请退款");
        // This has to run before the next line, because it is what fills money, which the price
        // formatter reads.
        loadIntentExtras();
        returnGoodsMoney.setText(PriceFormatter.formatMoney(this, money));
    }

    private void loadIntentExtras() {
        Intent intent = getIntent();
        ordersDetailId = intent.getStringExtra(EXTRA_ORDERS_DETAIL_ID);
        money = intent.getStringExtra(EXTRA_MONEY);
        status = intent.getStringExtra(EXTRA_STATUS);
        orderNumber = intent.getStringExtra(EXTRA_ORDER_NUMBER);

        if (status.equals("801")) {//801 状态下只能仅退款, 隐藏退款类型选项
            tvReturnService.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_aply_retrun_goods)
    public void tv_aply_retrun_goods(View view) {
        // Tapping the refund-type text behaves the same as tapping the service row.
        returnService(view);
    }

    @OnClick(R.id.retrun_service)
    public void returnService(View view) {
        if (!status.equals("801")) {//非 801 状态才弹出退款/退货选择对话框
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The dialog always opens with item 0, the refund-only choice, preselected; a choice
            // made earlier is not restored here.
            int checkedItem = 0;
            String[] items = new String[]{"退款", "退货"};
            builder.setSingleChoiceItems(items, checkedItem, new ReturnMoneyTypeSelectListener(this))
                    .setPositiveButton("确定", new ReturnMoneyConfirmListener(this));
            builder.create();
            builder.show();
        }
    }

    @OnClick(R.id.tv_retrun_goods_reson)
    public void tv_retrun_goods_reson(View view) {
        returnReson(view);
    }

    @OnClick(R.id.return_reson)
    public void returnReson(View view) {
        // The selection resets to reasons[0] every time the popup opens. onChanged fires only when
        // the wheel moves, so closing the popup without scrolling still yields the first reason.
        selectedReason = reasons[0];
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard using the money view's window token, so the keyboard does not
        // cover the bottom popup.
        imm.hideSoftInputFromWindow(returnGoodsMoney.getWindowToken(), 0);
        View popupView = LayoutInflater.from(this).inflate(R.layout.aply_service_reson, null);
        // The 300x300 size is replaced by the setWidth and setHeight calls below, giving a
        // full-width popup as tall as its content.
        popupWindow = new PopupWindow(popupView, 300, 300, true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WheelView wheelView = popupView.findViewById(R.id.reson);
        wheelView.setViewAdapter(new ArrayWheelAdapter<>(this, reasons));
        wheelView.addChangingListener(this);
        // Four of the seven reasons are visible at once.
        wheelView.setVisibleItems(4);
        popupWindow.setWidth(ActionBar.LayoutParams.FILL_PARENT);
        popupWindow.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // The anchor view only supplies the window token; Gravity.BOTTOM with zero offsets places
        // the popup at the bottom edge of that window.
        popupWindow.showAtLocation(tvAplyRetrunGoods, Gravity.BOTTOM, 0, 0);
        // Every dismissal, including a tap outside the focusable popup, writes the current wheel
        // choice into the reason view.
        popupWindow.setOnDismissListener(() -> tvRetrunGoodsReson.setText(selectedReason));
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // newValue is the wheel position, from 0 to 6 for the seven entries in reasons.
        selectedReason = reasons[newValue];
    }

    /**
     * Sets the reason text and closes the popup; the dismiss listener then writes the same text a
     * second time.
     */
    public void showChoose(View view) {
        this.tvRetrunGoodsReson.setText(selectedReason);
        this.popupWindow.dismiss();
    }

    /**
     * Does the same as showChoose: it writes the reason text and dismisses the popup.
     */
    public void dismissChoose(View view) {
        this.tvRetrunGoodsReson.setText(selectedReason);
        popupWindow.dismiss();
    }

    @OnClick(R.id.refund_commit)
    public void refundCommit(View view) {
        // selectedReason stays null until the reason popup has been opened once, so a submission
        // requires opening it; opening it sets reasons[0].
        if (TextUtils.isEmpty(selectedReason)){
            ToastUtils.show(this, "请选择退款原因");
        }else{
            // Posts the uid, the order detail id, a fixed status of "10001", the reason text, and
            // empty explanation and image fields. ReturnMoneyRefundCallback handles the response.
            OkHttpUtils
                    .post()
                    .url(ApiUrls.REFUND_COMMIT)
                    .addParams("uid", App.uid + "")
                    .addParams("orders_detail_id", ordersDetailId)
                    .addParams("status", "10001")
                    .addParams("refund_reason", selectedReason)
                    .addParams("refund_explain", "")
                    .addParams("refund_images", "")
                    .build()
                    .execute(new ReturnMoneyRefundCallback(this, this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
