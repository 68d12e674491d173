/*
 * Confirm-order pop-up for one product: it shows the delivery address, coupon and amount to pay,
 * then places the order. Start-up runs a chain of requests, default address then best coupon then
 * fee, with each step started from the previous step's callback. That way each request carries the
 * address id and coupon id found before it. EventBus handlers take results from the address and
 * coupon pop-ups and rerun the part of the chain that depends on them. Confirming first asks
 * whether an ID card image is needed, then creates the order, opens PayActivity, removes the
 * product from the cart and finishes. Registration in onCreate is paired with unregistration in
 * onDestroy.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.seltadex.ApiUrls;
import com.seltadex.OnResultListener;
import com.seltadex.BaseActivity;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.CalculateFeeMode;
import com.seltadex.mode.CreateOrder;
import com.seltadex.mode.DefaultAddress;
import com.seltadex.mode.IsNeedCardImage;
import com.seltadex.mode.OneCouponsMode;
import com.seltadex.ui.adapter.CouponsAdapter;
import com.seltadex.util.CartApi;
import com.seltadex.util.HttpUtil;
import com.seltadex.Logger;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.util.ResponseCallback;
import com.seltadex.utils.ToastUtils;
import com.seltadex.util.ViewUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PopConfirmOrderActivity extends BaseActivity {
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.tv_coupons)
    TextView mTvCoupons;
    @Bind(R.id.tv_pay_money)
    TextView mTvPayMoney;
    @Bind(R.id.tv_check_pay_money)
    TextView mTvCheckPayMoney;
    @Bind(R.id.view_4)
    View mView4;
    @Bind(R.id.tv_confirm_buy)
    TextView mTvConfirmBuy;
    String shopId;
    private int num;
    private int from;
    /**
     * Read from the intent but not used by any code in this class.
     */
    private int payMoney;
    /**
     * Holds only the default address fetched at start; addresses picked later through events
     * update addressId and the label but not this field.
     */
    private DefaultAddress.DataEntity address;
    /**
     * Empty means no coupon; loadCoupons sets "0" when the server offers none, and the coupon
     * events set it to an id or back to empty.
     */
    private String couponId = "";
    /**
     * Empty until the default address loads or an address event arrives; the pay-detail action
     * refuses to open while it is empty.
     */
    String addressId = "";
    /**
     * Set by calculateFee: the head payment for presales, otherwise the product amount; it is
     * passed to the coupon selector.
     */
    private int payAmount;

    /** Values of from: a plain purchase, and a presale (head payment first). */
    public static final int FROM_CART = 1;
    public static final int FROM_PRESALE = 3;

    public static void start(Context context, String shopId, int num, int from, int payMoney) {
        Intent starter = new Intent(context, PopConfirmOrderActivity.class);
        starter.putExtra("shop_id", shopId);
        starter.putExtra("num", num);
        starter.putExtra("from", from);
        starter.putExtra("payMoney", payMoney);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pop_confirm_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any request starts, so results posted by the pop-ups opened from here
        // are received.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        shopId = intent.getStringExtra("shop_id");
        // Missing extras default to 0, which matches neither FROM_CART nor FROM_PRESALE.
        num = intent.getIntExtra("num", 0);
        from = intent.getIntExtra("from", 0);
        payMoney = intent.getIntExtra("payMoney", 0);
        mTvCoupons.setText("未使用");
        ViewUtil.setOnClick(mTvCheckPayMoney, o -> {
            onPayClick(o);
        });
        ViewUtil.setOnClick(mTvCoupons, o -> {
            onCouponsClick(o);
        });
        ViewUtil.setOnClick(mTvAddress, o -> {
            onAddressClick(o);
        });
        ViewUtil.setOnClick(mTvConfirmBuy, o -> {
            onPayRequested(o);
        });
        // Starts the chain; the coupon and fee requests follow from this request's callback.
        loadDefaultAddress();
    }

    final void onPayClick(Object o) {
        if (TextUtils.isEmpty(addressId)) {
            ToastUtils.show(this, "您还未选择收货地址");
            return;
        }
        // The pop-up is hidden with an empty callback, so the activity stays alive; a later
        // RefreshEvent or SelectedAddress event calls showPop to bring it back.
        hidePop(() -> {
        });
        PopPayMoneyDetailsActivity.launch(this, shopId, couponId, addressId, "" + num, from);
    }

    final void onCouponsClick(Object o) {
        hidePop(() -> {
        });
        // Before the first fee response arrives payAmount is still 0, so the selector receives
        // "0".
        PopCouponsSelectorActivity.launch(this, couponId, shopId, "" + payAmount);
    }

    final void onAddressClick(Object o) {
        hidePop(() -> {
        });
        // With no default address the address pop-up starts with an empty id; otherwise it gets
        // the default's id as a string.
        if (address == null) {
            PopAddressActivity.start(this, "");
        } else {
            PopAddressActivity.start(this, "" + address.getUser_addrid());
        }
    }

    private void onPayRequested(Object o) {
        submitOrder();
    }

    /**
     * Checks whether an ID card image is needed before the order is created.
     */
    private void submitOrder() {
        // Only the product and address go to this check; coupon and quantity are sent later by
        // createOrder.
        HttpUtil.RequestParams requestParams = HttpUtil.newParams()
                .put("uid", App.uid)
                .put("produce_ids", shopId)
                .put("user_addrid", addressId);

        HttpUtil.post(ApiUrls.IS_NEED_CARD, requestParams,
                new ResponseCallback<IsNeedCardImage>() {
                    @Override
                    public void onResponse(IsNeedCardImage response, int id) {
                        if (response.getStatus() == 200) {
                            // An is_need of 0 creates the order at once; any other value opens the
                            // ID card upload screen for this address instead, and the order is not
                            // created here.
                            if (response.getData().getIs_need() == 0) {
                                createOrder();
                            } else {
                                PopPostUserCardActivity.start(PopConfirmOrderActivity.this,
                                        addressId);
                                hidePop(() -> {
                                });
                            }
                        } else {
                            // Status errors are shown as the server's message; no order is
                            // attempted.
                            ToastUtils.show(PopConfirmOrderActivity.this, response.getError());
                        }
                    }
                }, 1);
    }

    private void loadDefaultAddress() {
        HttpUtil.post(ApiUrls.DEFAULT_ADDRESS,
                HttpUtil.newParams().put("uid", App.uid),
                new ResponseCallback<DefaultAddress>() {
                    @Override
                    public void onResponse(DefaultAddress response, int id) {
                        if (response.getStatus() == 200) {
                            address = response.getData();
                            // The numeric address id is stored as a string because every later
                            // request sends it as text.
                            addressId = address.getUser_addrid() + "";
                            mTvAddress.setText(address.getName() + address.getAddress());
                        }
                        // Runs whatever the status, so without a default address the coupons load
                        // with an empty addressId.
                        loadCoupons();
                    }
                }, 1);
    }

    private void loadCoupons() {
        HttpUtil.post(ApiUrls.ONE_COUPON,
                HttpUtil.newParams().put("produce_ids", shopId)
                        .put("num", num)
                        .put("from", from)
                        .put("user_addrid", addressId)
                        .put("uid", App.uid)
                , new ResponseCallback<OneCouponsMode>() {
                    @Override
                    public void onResponse(OneCouponsMode response, int id) {
                        if (response.getStatus() == 200) {
                            OneCouponsMode.DataEntity data = response.getData();
                            if (data != null) {
                                // Both -1 and 0 end with couponId "0" and the "none available"
                                // label; for example id 57 with money 10 gives couponId "57" and a
                                // label of "- " plus the formatted 10.
                                if (data.getUser_coupon_id() == -1) {
                                    couponId = "0";
                                } else {
                                    couponId = "" + data.getUser_coupon_id();
                                }
                                if (data.getUser_coupon_id() == 0
                                        || data.getUser_coupon_id() == -1) {
                                    mTvCoupons.setText("无可用");
                                } else {
                                    mTvCoupons.setText("- " + PriceFormatter.formatMoney(PopConfirmOrderActivity.this, "" + data.getCoupon_money()));
                                }
                            }

                            // The fee is recalculated only on success, so it always uses the
                            // couponId just set; a failed lookup shows a toast and leaves the old
                            // amount.
                            calculateFee();
                        } else {
                            ToastUtils.show(PopConfirmOrderActivity.this, response.getError());
                        }
                    }
                });
    }

    /**
     * 计算金额
     */
    private void calculateFee() {
        HttpUtil.RequestParams requestParams = HttpUtil.newParams();

        requestParams
                .put("uid", App.uid)
                .put("produce_ids", shopId)
                .put("num", num + "")
                .put("from", from + "")
                .put("user_coupon_id", couponId)
                .put("user_addrid", addressId);

        HttpUtil.post(ApiUrls.CALCULATE_FEE, requestParams,
                new ResponseCallback<CalculateFeeMode>() {
                    @Override
                    public void onResponse(CalculateFeeMode response, int id) {
                        if (response.getStatus() == 200) {
                            CalculateFeeMode.DataEntity data = response.getData();

                            // 3 is FROM_PRESALE; in that case the head payment is both stored and
                            // displayed.
                            if (from == 3) { // 预售
                                payAmount = data.getPresale_info().getPay_money_head();
                                mTvPayMoney.setText(PriceFormatter.formatMoney(PopConfirmOrderActivity.this, payAmount + ""));
                            } else {
                                // Outside presales the stored amount and the shown amount differ:
                                // with produce_money 100 and pay_money 90, payAmount becomes 100
                                // while the label shows 90.
                                payAmount = data.getProduce_money();
                                mTvPayMoney.setText(PriceFormatter.formatMoney(PopConfirmOrderActivity.this, data.getPay_money() + ""));
                            }
                        }
                    }
                }, 1);
    }

    final void createOrder() {
        HttpUtil.RequestParams requestParams = HttpUtil.newParams();

        // Sends the same parameters as calculateFee, so the order uses the address and coupon last
        // shown on screen.
        requestParams
                .put("uid", App.uid)
                .put("produce_ids", shopId)
                .put("num", num + "")
                .put("from", from + "")
                .put("user_coupon_id", couponId)
                .put("user_addrid", addressId);

        HttpUtil.post(ApiUrls.CREATE_ORDER, requestParams, new ResponseCallback<CreateOrder>() {
                    @Override
                    public void onResponse(CreateOrder response, int id) {
                        handleOrderCreated(response, id);
                    }

                    public void handleOrderCreated(CreateOrder response, int id) {
                        if (response.getStatus() == 200) {
                            CreateOrder.DataEntity data = response.getData();
                            // A successful status with no data does nothing: the pop-up stays open
                            // and no payment screen starts.
                            if (data != null) {
                                PayActivity.start(PopConfirmOrderActivity.this,
                                        data.getPay_money(),
                                        data.getOrder_sn(),
                                        shopId,
                                        1);
                                // The cart entry for the product is removed after the order
                                // exists; only failures are logged, and success and error are
                                // ignored.
                                CartApi.delete(shopId, new OnResultListener() {
                                    @Override
                                    public void onFailure(String msg) {
                                        Logger.debug(msg);
                                    }

                                    @Override
                                    public void onSuccess(String msg) {

                                    }

                                    @Override
                                    public void onError(String msg) {

                                    }
                                });
                                // Finishing is handed to hidePop as its callback, after the
                                // payment screen has been started.
                                hidePop(() -> closeOrder());
                            }
                        } else {
                            ToastUtils.show(PopConfirmOrderActivity.this, response.getError());
                        }
                    }

                    final void closeOrder() {
                        finish();
                    }

                }, 1);
    }

    /**
     * Sent by the address pop-up's right action; it only shows this pop-up again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        showPop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PopAddressActivity.SelectedAddress event) {
        showPop();
        mTvAddress.setText(event.getName() + event.getAddress());
        addressId = "" + event.getAddrId();
        loadCoupons();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EditAddressActivity.AddressEvent event) {
        addressId = event.addressId;
        mTvAddress.setText(event.receiverName + event.detailAddress);
        loadCoupons();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PopCouponsSelectorActivity.CouponSelectedEvent event) {
        couponId = "";
        mTvCoupons.setText("未使用");
        calculateFee();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CouponsAdapter.CouponSelectedEvent event) {
        couponId = event.couponId;
        mTvCoupons.setText("- " + PriceFormatter.formatMoney(this, event.money));
        calculateFee();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Marker event with no data; its only handler here shows the pop-up again.
     */
    public static class RefreshEvent {}
}
