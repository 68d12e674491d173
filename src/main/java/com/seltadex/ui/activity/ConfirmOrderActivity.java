/*
 * Confirm-order screen: reads the goods ids, the cart flag and a quantity from the Intent, then
 * requests the default address and the order goods. It shows the goods total, the freight, the
 * coupon discount and the amount due. Address and coupon changes arrive as EventBus main-thread
 * events from other screens; each handler rewrites defaultAddress or selectedCoupon and the
 * matching views. refreshPrices recomputes all totals from the adapter items whenever counts or
 * the coupon change. Commit posts the order only once the chosen address carries a card number.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltadex.ApiUrls;
import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.ConfirmOrder;
import com.seltadex.mode.Coupons;
import com.seltadex.mode.DefaultAddress;
import com.seltadex.mode.UserAddresses;
import com.seltadex.ui.adapter.AddrAdapter;
import com.seltadex.ui.adapter.OrderGoodsAdapter;
import com.seltadex.ui.view.MyListView;
import com.seltadex.Logger;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

//确认订单页
public class ConfirmOrderActivity extends ToolbarActivity {

    /**
     * start sets only IDS and IS_FROM_CAR; NUM is read in readIntentExtras and falls back to 1
     * when absent.
     */
    public static final String EXTRA_IDS = "IDS";
    public static final String EXTRA_IS_FROM_CAR = "IS_FROM_CAR";
    public static final String EXTRA_NUM = "NUM";
    @Bind(R.id.tv_address_null)
    TextView tvAddressNull;
    @Bind(R.id.tv_address_rec_name)
    TextView tvAddressRecName;
    @Bind(R.id.tv_address_rec_phone)
    TextView tvAddressRecPhone;
    @Bind(R.id.tv_address_details)
    TextView tvAddressDetails;
    @Bind(R.id.rl_address_container)
    RelativeLayout rlAddressContainer;
    @Bind(R.id.button_commit_order)
    Button mButtonCommitOrder;
    @Bind(R.id.list_view_goods)
    MyListView mListView;
    @Bind(R.id.text_view_goods_price)
    TextView mTextViewGoodsPrice;
    @Bind(R.id.text_view_the_freight)
    TextView mTextViewTheFreight;
    @Bind(R.id.text_view_price)
    TextView mTextViewPrice;
    @Bind(R.id.text_view_coupons)
    TextView mTextViewCoupons;

    @Bind(R.id.relative_coupons)
    RelativeLayout mRelativeCoupons;
    @Bind(R.id.text_view_coupons_price)
    TextView mTextViewCouponsPrice;
    @Bind(R.id.relatvie_the)
    RelativeLayout mRelatvieThe;
    @Bind(R.id.relatvie_coupons_1)
    RelativeLayout mRelativeLayoutCoupons;
    @Bind(R.id.text_view_a_combined)
    TextView mTextViewACombined;
    @Bind(R.id.line1)
    View mLine1;
    @Bind(R.id.view_bg)
    View viewBg;
    @Bind(R.id.identify)
    TextView identify;
    @Bind(R.id.tv_identify)
    TextView tvIdentify;
    @Bind(R.id.renzheng)
    TextView renzheng;
    @Bind(R.id.tv_qu_renzheng)
    TextView tvQuRenzheng;
    /**
     * Both the coupon handler and the goods-count handler call goodsAdapter.getItems(), so this
     * adapter must be set before either event arrives.
     */
    OrderGoodsAdapter goodsAdapter;
    double goodsPrice;//商品总价
    double freight;//运费
    DefaultAddress.DataEntity defaultAddress;
    /**
     * Stays -1 until an address event sets it, and address() passes it to AddrActivity as it
     * stands.
     */
    private int addressPosition = -1;//选定的地址在列表中的下标
    private UserAddresses.DataEntity addressData;
    private double totalPrice;//应付款总额
    private Coupons.DataEntity selectedCoupon;//选中的优惠券
    /**
     * In requests, true is sent as "1" and false as "2", in both loadOrderGoods and submitOrder.
     */
    boolean fromCar;//来自购物车
    private String goodsIds;
    int num;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void clickLeft(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The amount sent is goodsPrice + freight, with no coupon subtracted; for example, goods 100.0
     * and freight 10.0 send 110.0. The request is tagged with this activity.
     */
    final void loadAvailableCoupons() {
        OkHttpUtils
                .get()
                .url(String.format(ApiUrls.AVAILABLE_COUPONS, App.uid, App.deviceId, 1, 1, goodsIds, goodsPrice + freight))
                .tag(this)
                .build()
                .execute(new ConfirmOrderCouponsCallback(this, this));
    }

    /**
     * A selected coupon shows its formatted price as a discount in both coupon views. A deselected
     * one clears selectedCoupon, resets the discount to 0 and restores the red "有可用" label with an
     * arrow. Either way the totals are recomputed, so the amount due always follows the current
     * coupon.
     */
    @SuppressWarnings("UnusedDeclaration")
    public void onEventMainThread(Coupons.DataEntity coupon) {
        if (coupon.isSelected()) {
            selectedCoupon = coupon;
            String couponPrice = PriceFormatter.formatMoney(this, selectedCoupon.getCoupon_price());
            mTextViewCouponsPrice.setText(" - " + couponPrice);
            mTextViewCoupons.setText(" - " + couponPrice);
            refreshPrices(goodsAdapter.getItems());
        } else {
            selectedCoupon = null;
            mTextViewCoupons.setText("有可用");
            mTextViewCoupons.setTextColor(getResources().getColor(R.color.color_primary_red));
            Drawable drawable2 = this.getResources().getDrawable(R.mipmap.gray_right);
            // setCompoundDrawables draws a drawable only within its own bounds, so the 30 by 48
            // box must be set first or the arrow would not show.
            drawable2.setBounds(0, 0, 30, 48);
            mTextViewCoupons.setCompoundDrawables(null, null, drawable2, null);
            mTextViewCoupons.setCompoundDrawablePadding(30);
            mTextViewCouponsPrice.setText(" - " + PriceFormatter.formatMoney(this, "0"));
            refreshPrices(goodsAdapter.getItems());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // centerTextView and the bound views are used right after super returns, so the layout and
        // bindings must already be in place by then.
        super.onCreate(savedInstanceState);
        centerTextView.setText(R.string.confirm_order);
        // Registering before the requests start means events posted from then on reach the
        // handlers below; unregistering happens in onDestroy.
        EventBus.getDefault().register(this);

        mTextViewCouponsPrice.setText(" - " + PriceFormatter.formatMoney(this, "0"));
        tvQuRenzheng.setOnClickListener(this::editAddress);
        // Must run before both loads, because their URLs are built from goodsIds and fromCar.
        readIntentExtras();
        loadDefaultAddress();
        loadOrderGoods();
    }

    // 打开当前地址的编辑页以完成认证
    void editAddress(View view) {
        // Reads defaultAddress.getUser_addrid(), so this handler needs a non-null defaultAddress.
        // It passes position -2 and ismy false under the keys "postion" and "ismy", which the
        // receiving screen has to read by the same spelling.
        Intent intent = new Intent(this, EditAddrActivity.class);
        intent.putExtra("address", defaultAddress.getUser_addrid());
        intent.putExtra("postion", -2);
        intent.putExtra("ismy", false);
        startActivity(intent);
    }

    private void loadOrderGoods() {
        //初始化商品列表
        String isFromCar = fromCar ? "1" : "2";
        String url = String.format(ApiUrls.CONFIRM_ORDER, App.uid, goodsIds, isFromCar, App.deviceId);
        OkHttpUtils
                .get()
                .url(url)
                .tag(this)
                .build()
                .execute(new ConfirmOrderGoodsCallback(this, this));
    }

    /**
     * Checkout of the cart's selected products (ids joined by commas).
     */
    public static void start(Context context, String ids, boolean fromCar) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra(EXTRA_IDS, ids);
        intent.putExtra(EXTRA_IS_FROM_CAR, fromCar);
        context.startActivity(intent);
    }

    /**
     * Defaults when an extra is absent: fromCar false, goodsIds null and num 1.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        fromCar = intent.getBooleanExtra(EXTRA_IS_FROM_CAR, false);
        goodsIds = intent.getStringExtra(EXTRA_IDS);
        num = intent.getIntExtra(EXTRA_NUM, 1);
    }

    /**
     * Resetting both sums to zero first keeps repeated calls from adding up. Example: items (num
     * "2", price "15.5") and (num "1", price "9") give 31 + 9 = 40; with freight 10 the total is
     * 50, and a coupon priced "5" brings it to 45. freight is used as it stands and never changed
     * here.
     */
    void refreshPrices(List<ConfirmOrder.DataEntity.ProducesEntity> goodses) {
        goodsPrice = 0;
        totalPrice = 0;
        for (int i = 0; i < goodses.size(); i++) {
            ConfirmOrder.DataEntity.ProducesEntity goods = goodses.get(i);
            goodsPrice += PriceFormatter.parseInt(goods.getNum()) * PriceFormatter.parseDouble(goods.getSell_price());
        }
        mTextViewGoodsPrice.setText(PriceFormatter.formatMoney(this, String.valueOf(goodsPrice)));
        mTextViewTheFreight.setText(PriceFormatter.formatMoney(this, String.valueOf(freight)));
        // Both branches start from goodsPrice + freight; only the coupon branch then subtracts the
        // parsed coupon price.
        if (selectedCoupon == null) {
            totalPrice = goodsPrice + freight;
            mTextViewPrice.setText(PriceFormatter.formatMoney(this, String.valueOf(totalPrice)));
        } else {
            totalPrice = goodsPrice + freight;
            double couponPrice = PriceFormatter.parseDouble(selectedCoupon.getCoupon_price());
            totalPrice -= couponPrice;
            mTextViewPrice.setText(PriceFormatter.formatMoney(this, String.valueOf(totalPrice)));
        }
    }

    /**
     * A change in goods counts reported by the adapter triggers a full recompute from its current
     * items.
     */
    @SuppressWarnings("UnusedDeclaration")
    public void onEventMainThread(OrderGoodsAdapter.NumberPair numberPair) {
        refreshPrices(goodsAdapter.getItems());
    }

    @OnClick(R.id.button_commit_order)
    public void clickCommit(View view) {
        // Three outcomes: no address shows the select-address toast; an address with an empty or
        // null card number shows the verification toast; only an address with a card number goes
        // on to submitOrder.
        if (defaultAddress == null) {
            ToastUtils.show(this, getString(R.string.selector_address));
        } else if (!TextUtils.isEmpty(defaultAddress.getCard_no())) {
            submitOrder();
        } else {
            ToastUtils.show(this, "亲你的收获地址还没有认证哦~,快去认证吧");

        }
    }

    private void submitOrder() {
        String couponId;
        // With no coupon selected, an empty user_coupon_id is sent.
        if (selectedCoupon == null) {
            couponId = "";
        } else {
            couponId = selectedCoupon.getUser_coupon_id();
        }
        String isFromCar = fromCar ? "1" : "2";
        String goodsNum;
        // Cart orders send an empty num. A direct purchase sends the count of the first adapter
        // item, so the list must hold at least one item here.
        if (fromCar) {
            goodsNum = "";
        } else {
            goodsNum = goodsAdapter.getItems().get(0).getNum();
        }
        // Flattens the address as name|mobile|province,city,district,address; for example, fields
        // N, M, P, C, D, A give "N|M|P,C,D,A".
        String orderAddress = defaultAddress.getName() + "|";
        orderAddress += defaultAddress.getMobile() + "|";
        orderAddress += defaultAddress.getProvince() + ",";
        orderAddress += defaultAddress.getCity() + ",";
        orderAddress += defaultAddress.getDistrict() + ",";
        orderAddress += defaultAddress.getAddress();

        OkHttpUtils
                .post()
                .url(ApiUrls.SUBMIT_ORDER)
                .addParams("uid", App.uid + "")
                .addParams("produce_ids", goodsIds)
                .addParams("from", isFromCar)
                .addParams("num", goodsNum)
                .addParams("order_address", orderAddress)
                .addParams("token", App.deviceId)
                .addParams("user_coupon_id", couponId)
                .addParams("card_no", defaultAddress.getCard_no())
                .addParams("user_card_id", defaultAddress.getUser_card_id())
                .build()
                .execute(new ConfirmOrderSubmitCallback(this, this));

    }

    /**
     * Builds the URL from channel, uid, goodsIds and deviceId. Unlike the coupon and goods
     * requests, this one carries no tag, and its callback receives only this activity.
     */
    final void loadPayInfo() {
        String url = String.format(ApiUrls.ORDER_PAY_INFO, App.channel, App.uid, goodsIds, App.deviceId);
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new ConfirmOrderTrolleyCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    /**
     * Opens the address list with the current addressPosition, which is -1 when no address has
     * been chosen yet.
     */
    @OnClick(R.id.rl_address_container)
    public void address(View v) {
        AddrActivity.start(this, addressPosition, false);

    }

    /**
     * With a coupon selected, its id is passed so the picker knows the current choice. Otherwise
     * the picker opens with an empty id only when the label is not "无可用". The amount is built left
     * to right, so 100.0 + 10.0 + "" gives "110.0".
     */
    @OnClick(R.id.relative_coupons)
    public void clickCoupons(View view) {
        String couponLabel = mTextViewCoupons.getText().toString();
        if (selectedCoupon != null) {
            SelectorCouponsActivity.start(this, selectedCoupon.getUser_coupon_id(), goodsIds, goodsPrice + freight + "");
        } else if (!couponLabel.equals("无可用")) {
            SelectorCouponsActivity.start(this, "", goodsIds, goodsPrice + freight + "");
        }

    }

    @OnClick(R.id.tv_address_null)
    public void addressNull(View v) {
        // Opens the address list at position 0 when no address is shown.
        AddrActivity.start(this, 0, false);

    }

    /**
     * Copies each field of the chosen address into defaultAddress, creating it on first use, and
     * shows the filled block. The verification prompt appears when the card number is empty;
     * otherwise the masked number is shown. The details line joins province, city, district and
     * address with no separator.
     */
    @SuppressWarnings("UnusedDeclaration")
    public void onEventMainThread(AddrActivity.AddressSelectedEvent event) {
        tvAddressNull.setVisibility(View.GONE);
        rlAddressContainer.setVisibility(View.VISIBLE);
        addressPosition = event.position;
        addressData = event.address;
        if (defaultAddress == null)
            defaultAddress = new DefaultAddress.DataEntity();
        defaultAddress.setName(addressData.getName());
        defaultAddress.setMobile(addressData.getMobile());
        defaultAddress.setAddress(addressData.getAddress());
        defaultAddress.setDistrict(addressData.getDistrict());
        defaultAddress.setProvince(addressData.getProvince());
        defaultAddress.setCity(addressData.getCity());
        defaultAddress.setCard_no(addressData.getCard_no());
        defaultAddress.setUser_addrid(addressData.getUser_addrid());
        defaultAddress.setUser_card_id(addressData.getUser_card_id());
        if (TextUtils.isEmpty(addressData.getCard_no())) {
            renzheng.setVisibility(View.VISIBLE);
            tvQuRenzheng.setVisibility(View.VISIBLE);
            identify.setVisibility(View.GONE);
            tvIdentify.setVisibility(View.GONE);
        } else {
            renzheng.setVisibility(View.GONE);
            tvQuRenzheng.setVisibility(View.GONE);
            identify.setVisibility(View.VISIBLE);
            tvIdentify.setVisibility(View.VISIBLE);
            tvIdentify.setText(PriceFormatter.maskNumber(addressData.getCard_no()));
        }
        tvAddressRecName.setText(defaultAddress.getName());
        tvAddressRecPhone.setText(defaultAddress.getMobile());
        tvAddressDetails.setText(defaultAddress.getProvince() + defaultAddress.getCity() + defaultAddress.getDistrict() + defaultAddress.getAddress() +

                "");
    }

    /**
     * isDefault is stored as the position. The verified views are always shown here, whatever the
     * card number, and user_addrid is left as it was, which is null on a newly created entity.
     */
    @SuppressWarnings("UnusedDeclaration")
    public void onEventMainThread(NewAddrActivity.AddressInfo addressInfo) {
        tvAddressNull.setVisibility(View.GONE);
        rlAddressContainer.setVisibility(View.VISIBLE);
        addressPosition = addressInfo.isDefault;
        if (defaultAddress == null) {
            defaultAddress = new DefaultAddress.DataEntity();
        }
        defaultAddress.setName(addressInfo.name);
        defaultAddress.setMobile(addressInfo.phone);
        defaultAddress.setAddress(addressInfo.detail);
        defaultAddress.setCity(addressInfo.city);
        defaultAddress.setProvince(addressInfo.province);
        defaultAddress.setDistrict(addressInfo.area);
        defaultAddress.setCard_no(addressInfo.cardNumber);
        defaultAddress.setUser_card_id(addressInfo.tag);
        renzheng.setVisibility(View.GONE);
        tvQuRenzheng.setVisibility(View.GONE);
        identify.setVisibility(View.VISIBLE);
        tvIdentify.setVisibility(View.VISIBLE);
        tvIdentify.setText(PriceFormatter.maskNumber(defaultAddress.getCard_no()));
        tvAddressRecName.setText(defaultAddress.getName());
        tvAddressRecPhone.setText(defaultAddress.getMobile());
        tvAddressDetails.setText(defaultAddress.getProvince() + defaultAddress.getCity() + defaultAddress.getDistrict() + defaultAddress.getAddress() +
                "");
    }

    /**
     * Clears the address and shows the empty prompt, so a later commit stops at the select-address
     * toast.
     */
    @SuppressWarnings("UnusedDeclaration")
    public void onEventMainThread(AddrAdapter.Placeholder addrRes) {

        defaultAddress = null;
        tvAddressNull.setVisibility(View.VISIBLE);
        rlAddressContainer.setVisibility(View.GONE);
    }

    @SuppressWarnings("UnusedDeclaration")
    public void onEventMainThread(EditAddrActivity.AddressParams addrParams) {

        // Like the new-address handler, this path always shows the verified views and leaves
        // user_addrid unchanged.
        tvAddressNull.setVisibility(View.GONE);
        rlAddressContainer.setVisibility(View.VISIBLE);
        addressPosition = addrParams.position;
        if (defaultAddress == null)
            defaultAddress = new DefaultAddress.DataEntity();
        defaultAddress.setName(addrParams.name);
        defaultAddress.setMobile(addrParams.mobile);
        defaultAddress.setAddress(addrParams.address);
        defaultAddress.setCity(addrParams.city);
        defaultAddress.setProvince(addrParams.province);
        defaultAddress.setDistrict(addrParams.district);
        // The card number is taken from the event's maskedCardNo field and the card id from its
        // addressId field.
        defaultAddress.setCard_no(addrParams.maskedCardNo);
        defaultAddress.setUser_card_id(addrParams.addressId);
        renzheng.setVisibility(View.GONE);
        tvQuRenzheng.setVisibility(View.GONE);
        identify.setVisibility(View.VISIBLE);
        tvIdentify.setVisibility(View.VISIBLE);
        tvIdentify.setText(PriceFormatter.maskNumber(defaultAddress.getCard_no()));

        tvAddressRecName.setText(defaultAddress.getName());
        tvAddressRecPhone.setText(defaultAddress.getMobile());
        tvAddressDetails.setText(defaultAddress.getProvince() + defaultAddress.getCity() + defaultAddress.getDistrict() + defaultAddress.getAddress() +

                "");


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends the delivery of the events that onCreate subscribed to.
        EventBus.getDefault().unregister(this);
        Logger.debug("onDestroy");
    }

    /**
     * Fetches the address from uid and deviceId with no tag, and hands this activity to the
     * callback twice.
     */
    private void loadDefaultAddress() {
        //加载默认地址
        OkHttpUtils
                .get()
                .url(String.format(ApiUrls.DEFAULT_ADDRESS, App.uid, App.deviceId))
                .build()
                .execute(new ConfirmOrderAddressCallback(this, this));
    }
}
