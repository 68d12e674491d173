/*
 * Shows one order: its header (number, time, courier, recipient, status, auth state) and footer
 * (money totals) around a list, plus two action buttons whose labels depend on the status code.
 * The order number, id and status come from intent extras and are read once in onCreate. Each
 * onStart fetches the details again over HTTP, and the callback feeds showOrderDetails. The header
 * and footer views are inflated and their fields bound in initViews, so every method that touches
 * those fields needs initViews to have run first. Paying, cancelling, confirming receipt and
 * opening logistics are all chosen from the int status held by the activity, not from the loaded
 * data.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltadex.ApiUrls;
import com.seltadex.R;
import com.jakewharton.rxbinding.view.RxView;
import com.seltadex.application.App;
import com.seltadex.mode.OrderDetails;
import com.seltadex.ui.adapter.OrderDetailsAdapter;
import com.seltadex.utils.PriceFormatter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderDetailsActivity extends ToolbarActivity {

    private static final String EXTRA_ORDER_NUM = "ordernum";
    private static final String EXTRA_OID = "oid";
    private static final String EXTRA_STATUS = "status";

    /**
     * Status codes are kept as strings so updateStatusText can switch on String.valueOf(status);
     * for example 803 becomes "803".
     */
    public static final String STATUS_UNPAID = "800"; // 待付款
    public static final String STATUS_PENDING_SHIP = "801";
    public static final String STATUS_SHIPPED = "802"; // 已发货
    public static final String STATUS_COMPLETED = "803"; // 已完成

    public static final String STATUS_CLOSED = "804"; // 已关闭
    private TextView tvPayMoney;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context. The
     * status is passed as an int and read back with getIntExtra.
     */
    public static void start(Context context, String orderNum, String orderId, int status) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_ORDER_NUM, orderNum);
        intent.putExtra(EXTRA_OID, orderId);
        intent.putExtra(EXTRA_STATUS, status);

        context.startActivity(intent);
    }

    String orderNum;
    String orderId;
    int status;

    /**
     * A missing status extra defaults to 0, which matches no case, so both action buttons and the
     * call icon get hidden.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();

        orderNum = intent.getStringExtra(EXTRA_ORDER_NUM);
        orderId = intent.getStringExtra(EXTRA_OID);
        status = intent.getIntExtra(EXTRA_STATUS, 0);
    }



    OrderDetailsAdapter adapter;
    private TextView tvAuthLabel;
    private TextView tvAuthStatus;
    private TextView tvAuthAction;
    TextView tvOrderSplit;
    private TextView tvReduce;
    private TextView tvReduceMoney;
    private TextView tvShopMoney;
    TextView tvStatus;
    private TextView tvTaxFee;
    TextView tvWarehouse;
    // 订单备注
    TextView tvRemark;
    private RadioButton rbtnOrderStatus;
    @Bind(R.id.img_call)
    ImageView imgCall;
    // 订单编号
    private TextView tvOrderNum;
    // 快递标签
    private TextView tvExpDetailsLabel;
    // 快递公司
    private TextView tvExpDetails;
    // 下单日期
    private TextView tvOrderTime;
    // 快递单号标签
    private TextView tvExpNumLabel;
    // 快递单号
    private TextView tvExpNum;
    /**
     * Picks the payment screen in buyOrRecieve: 0 or 1 each open a different screen, and any other
     * value does nothing.
     */
    int isSplit;
    @Bind(R.id.lv_order_details)
    ListView lvOrderDetails;
    private TextView tvExpFee;
    private List<OrderDetails.DataEntity.DetailsEntity> detailCache = new ArrayList<>();
    List<OrderDetails.DataEntity.DetailsEntity> detailItems = new ArrayList<>();
    @Bind(R.id.tv_order_details_buy)
    TextView tvOrderDetailsBuy;
    @Bind(R.id.tv_see_logistics)
    TextView tvSeeLogistics;
    TextView tvUserName;
    private TextView tvUserPhone;
    private TextView tvUserAddr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initViews();
        centerTextView.setText("订单详情");
        // throttleFirst passes on only the first tap in each one-second window, so repeated taps
        // on the call icon fire once.
        RxView.clicks(imgCall).throttleFirst(1, TimeUnit.SECONDS).subscribe(new ImgCallSubscriber(this));

        tvAuthAction.setOnClickListener(new OrderDetailsAuthClickListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every onStart, so returning to this screen refetches the order. The buttons
        // depend only on the intent's status, which does not change.
        loadOrderDetails();
        updateActionButtons();
    }

    private void initViews() {
        lvOrderDetails.addHeaderView(createHeaderView());
        lvOrderDetails.addFooterView(createFooterView());
    }

    /**
     * Inflates with a null parent, so the header root's own layout params are dropped and the
     * ListView supplies its own.
     */
    private View createHeaderView() {
        final View headerView = getLayoutInflater().inflate(R.layout.order_details_header, null);
        bindHeaderViews(headerView);
        return headerView;
    }

    private void bindHeaderViews(View headerView) {
        tvOrderNum = headerView.findViewById(R.id.tv_order_num);
        tvExpDetailsLabel = headerView.findViewById(R.id.exp_ditails);
        tvExpDetails = headerView.findViewById(R.id.tv_exp_details);
        tvOrderTime = headerView.findViewById(R.id.tv_order_time);
        tvExpNumLabel = headerView.findViewById(R.id.exp_num);
        tvExpNum = headerView.findViewById(R.id.tv_exp_num);
        tvUserName = headerView.findViewById(R.id.tv_order_details_user);
        tvUserPhone = headerView.findViewById(R.id.tv_phone_num);
        tvUserAddr = headerView.findViewById(R.id.tv_orderdetails_useraddr);
        rbtnOrderStatus = headerView.findViewById(R.id.rbtn_order_status);
        tvAuthLabel = headerView.findViewById(R.id.tv_order_details_renzheng);
        tvAuthStatus = headerView.findViewById(R.id.tv_status_renzheng);
        tvAuthAction = headerView.findViewById(R.id.tv_qu_renzheng);

        tvOrderSplit = headerView.findViewById(R.id.tv_order_split);
        tvStatus = headerView.findViewById(R.id.tv_status);

        tvWarehouse = headerView.findViewById(R.id.order_storge);
        tvRemark = headerView.findViewById(R.id.tv_remark);
    }

    private View createFooterView() {
        final View footerView = getLayoutInflater().inflate(R.layout.order_details_footer, null);
        bindFooterViews(footerView);
        return footerView;
    }

    private void bindFooterViews(View footerView) {
        tvExpFee = footerView.findViewById(R.id.tv_exp_fee);
        tvPayMoney =  footerView.findViewById(R.id.tv_pay_money);
        tvReduce =  footerView.findViewById(R.id.tv_reduce);
        tvReduceMoney =  footerView.findViewById(R.id.tv_reduce_money);
        tvShopMoney =  footerView.findViewById(R.id.tv_shop_money);
        tvTaxFee =  footerView.findViewById(R.id.tv_tax_fee);
    }


    private void loadOrderDetails() {
        // Arguments fill the URL template in order: uid, order id, device id.
        final String url = String.format(ApiUrls.ORDER_DETAILS_URL, App.uid, orderId, App.deviceId);

        OkHttpUtils.get().url(url).build().execute(new OrderDetailsCallback(this, this));
    }

    void showOrderDetails(OrderDetails details) {
        final OrderDetails.DataEntity entity = details.getData();

        // Courier rows are made visible only when both the tracking number and company differ from
        // "". A null value is not equal to "", so it also passes. Nothing here hides the rows
        // again.
        if (!"".equals(entity.getExpress_info().getExpress_sn())
                && !"".equals(entity.getExpress_info().getExpress_com())) {
            tvExpDetailsLabel.setVisibility(View.VISIBLE);
            tvExpDetails.setVisibility(View.VISIBLE);
            tvExpNumLabel.setVisibility(View.VISIBLE);
            tvExpNum.setVisibility(View.VISIBLE);
            tvExpDetails.setText(entity.getExpress_info().getExpress_com());
            tvExpNum.setText(entity.getExpress_info().getExpress_sn());
        }

        // The status label comes from the intent's status; only the evaluation flag is read from
        // the loaded entity.
        updateStatusText(details.getData());

        tvWarehouse.setText(details.getData().getWarehouse_name());

        tvOrderNum.setText(entity.getOrder_sn());
        // create_time is treated as seconds and scaled to milliseconds before formatting, e.g.
        // 1500 becomes 1500000.
        tvOrderTime.setText(PriceFormatter.formatDateTime(PriceFormatter.parseLong(entity.getCreate_time()) * 1000L));
        tvPayMoney.setText(PriceFormatter.formatMoney(this, entity.getPay_money()));
        tvExpFee.setText(PriceFormatter.formatMoney(this,
                String.valueOf(entity.getExpress_fee())));
        // The discount is shown with a leading minus sign, so a reduce of 5 appears as "-"
        // followed by the formatted 5.
        tvReduceMoney.setText("-" + PriceFormatter.formatMoney(this,
                String.valueOf(entity.getReduce())));
        tvTaxFee.setText(PriceFormatter.formatMoney(this, entity.getTax_fee()));
        tvShopMoney.setText(PriceFormatter.formatMoney(this, entity.getProduce_total_money() + ""));
        final String[] addressParts = splitAddress(entity.getOrder_address());
        // The recipient fields are set only when the split gives at least three parts. Otherwise
        // they keep whatever text they had.
        if (addressParts.length > 2) {
            tvUserName.setText(addressParts[0]);
            tvUserPhone.setText(addressParts[1]);
            tvUserAddr.setText(addressParts[2]);
        }


    }

    /**
     * Unpaid (800) shows pay plus cancel, shipped (802) shows confirm receipt plus view logistics,
     * and every other code hides both buttons and the call icon. The 800 branch does not set the
     * logistics view's visibility.
     */
    private void updateActionButtons() {
        if (status == 800) {
            tvOrderDetailsBuy.setText("付款");
            tvSeeLogistics.setText("取消订单");
            // Replaces the listener the view binder attached, so for unpaid orders this button no
            // longer calls clickSeeLogistics.
            tvSeeLogistics.setOnClickListener(OrderDetailsClickListener.create(this));
            tvOrderDetailsBuy.setVisibility(View.VISIBLE);

        } else if (status == 802) {
            tvSeeLogistics.setText("查看物流");
            tvOrderDetailsBuy.setText("确认收货");
            tvSeeLogistics.setVisibility(View.VISIBLE);
            tvOrderDetailsBuy.setVisibility(View.VISIBLE);
        } else {
            tvSeeLogistics.setVisibility(View.GONE);
            tvOrderDetailsBuy.setVisibility(View.GONE);
            imgCall.setVisibility(View.GONE);
        }
    }

    /**
     * Has the shape of DialogInterface.OnClickListener.onClick, so a listener can forward the
     * positive click here; it cancels the order from the intent.
     */
    void onCancelConfirmed(DialogInterface dialog, int which) {
        cancelOrder(orderId);
    }

    void showCancelDialog(View view) {
        showConfirmDialog("确认取消?", OrderDetailsDialogClickListener.create(this));
    }

    private void updateStatusText(OrderDetails.DataEntity entity) {
        // 801 and 802 share one label. Any code not listed, such as 0, leaves the label unchanged.
        // Only closed and completed orders swap the radio button's drawable.
        switch (String.valueOf(status)) {
            case STATUS_UNPAID:
                rbtnOrderStatus.setText("待付款");
                break;

            case STATUS_PENDING_SHIP:
            case STATUS_SHIPPED:
                rbtnOrderStatus.setText("待收货");
                break;
            case STATUS_CLOSED:
                rbtnOrderStatus.setText("已关闭");
                rbtnOrderStatus.setButtonDrawable(R.mipmap.order_ywc);
                break;
            case STATUS_COMPLETED:
                // For a completed order, an is_evaluation of "0" shows the awaiting-review label;
                // any other value, including null, shows completed.
                if ("0".equals(entity.getIs_evaluation())) {
                    rbtnOrderStatus.setText("待评价");
                } else {
                    rbtnOrderStatus.setText("已完成");
                }
                rbtnOrderStatus.setButtonDrawable(R.mipmap.order_ywc);
                break;
        }
    }

    @OnClick(R.id.tv_order_details_buy)
    public void buyOrRecieve(View view) {
        // For unpaid orders this screen finishes after launching the payment screen, so going back
        // does not return here.
        if (status == 800) {
            if (isSplit == 0) {
                PSelectedActivity.launch(this, orderNum, false);
                finish();
            } else if (1 == isSplit) {
                SPSelectedActivity.start(this, orderNum, false);
                finish();
            }
        } else if (status == 802) {
            // Only shipped orders get this confirm-receipt dialog. Its positive button is handled
            // by OrderDetailsCancelOrderListener.
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage("确认收货?");
            dialog.setPositiveButton(getString(R.string.confirm),
                    new OrderDetailsCancelOrderListener(this));
            dialog.setNegativeButton(getString(R.string.cancel),
                    new OrderDetailsCancelDialogListener(this));
            dialog.show();
        }
    }

    @OnClick(R.id.tv_see_logistics)
    public void clickSeeLogistics(View view) {
        // Other statuses ignore the click; for 800 the listener set in updateActionButtons
        // replaces this handler anyway.
        if (status == 802) {
            LogisticsActivity.start(this, orderId);
        }
    }

    void confirmReceipt(String oid) {
        // Uses the same argument order as the details request: uid, order id, device id.
        final String url = String.format(ApiUrls.CONFIRM_RECEIPT_URL, App.uid, oid, App.deviceId);

        OkHttpUtils.get().url(url).build().execute(new OrderDetailsReceiptCallback(this));
    }


    // 收货人|电话|地址
    private String[] splitAddress(String address) {
        // The pipe is escaped because split takes a regex, and a bare "|" would split between
        // every character. "A|B|C" gives three parts. Trailing empty parts are dropped, so "A|B|"
        // gives two. A null address throws.
        return address.split("\\|");
    }

    /**
     * The auth row only shows when auth is required (verifyRequired == 1) and the order is 801; an
     * empty cardNo means not yet verified, so the verify action is shown.
     */
    void updateAuthStatus(int verifyRequired, String cardNo) {
        if (verifyRequired == 1 && status == 801 ) {
            if (TextUtils.isEmpty(cardNo)) {
                tvAuthStatus.setText("未认证");
                tvAuthAction.setVisibility(View.VISIBLE);
            } else {
                tvAuthStatus.setText("已认证");
                tvAuthAction.setVisibility(View.GONE);
            }
        } else {
            // This branch hides the label and status but leaves the action view's visibility as it
            // is.
            tvAuthStatus.setVisibility(View.GONE);
            tvAuthLabel.setVisibility(View.GONE);
        }
    }



    /**
     * The negative button always gets the dismiss listener; only the positive handler varies
     * between callers.
     */
    private void showConfirmDialog(String message, DialogInterface.OnClickListener handler) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(message);
        dialog.setPositiveButton(getString(R.string.confirm), handler);
        dialog.setNegativeButton(getString(R.string.cancel),
                new OrderDetailsDialogDismissListener(this));
        dialog.show();
    }

    void cancelOrder(String oid) {
        // Sends uid and oid as form parameters; the uid is turned into a String by concatenation.
        OkHttpUtils.post().url(ApiUrls.CANCEL_ORDER_URL).addParams("uid", App.uid + "")
                .addParams("oid", oid).build().execute(new OrderCancelCallback(this));
    }

    public static class Placeholder {

    }
}
