/*
 * Screen for paying for a two-person group purchase. It reads a product id and an optional team id
 * from its launch intent, loads the shipping address, product details and total fee, and lets the
 * user choose WeChat Pay or Alipay. The fee request is chained after the address request, and
 * later address changes from the edit or pick screens arrive over EventBus and request the fee
 * again. Paying either creates a new order or joins a team, depending on whether a team id is set,
 * then hands the returned payment data to PayUtil and opens SuccessFailedActivity with the
 * outcome.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.seltadex.ApiUrls;
import com.seltadex.BaseActivity;
import com.seltadex.PayCallback;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.BuyTogetherCalculateFee;
import com.seltadex.mode.DefaultAddress;
import com.seltadex.mode.Pay;
import com.seltadex.mode.PayTogetherShopInfo;
import android.animation.ObjectAnimator;
import com.seltadex.ui.view.MImageView;
import com.seltadex.util.HttpUtil;
import com.seltadex.utils.ImageLoader;
import com.seltadex.util.PayUtil;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.util.ResponseCallback;
import com.seltadex.utils.ToastUtils;
import com.seltadex.util.ViewUtil;
import com.seltadex.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * onCreate reads mFrame and the three containers right after super.onCreate, so these bound fields
 * must already be set by the time that call returns.
 */
public class PayTogetherActivity extends BaseActivity {

    @Bind(R.id.frame)
    FrameLayout mFrame;
    @Bind(R.id.tv_storage)
    TextView mTvStorage;
    @Bind(R.id.img_shop)
    MImageView mImgShop;
    @Bind(R.id.tv_shop_name)
    TextView mTvShopName;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.img_wx_selected)
    ImageView mImgWxSelected;
    @Bind(R.id.pay_wx_container)
    LinearLayout mPayWxContainer;
    @Bind(R.id.img_alipay_selected)
    ImageView mImgAlipaySelected;
    @Bind(R.id.alipay_container)
    LinearLayout mAlipayContainer;
    @Bind(R.id.tv_pay_money)
    TextView mTvPayMoney;
    @Bind(R.id.tv_pay)
    TextView mTvPay;
    @Bind(R.id.shop_container)
    RelativeLayout mShopContainer;
    @Bind(R.id.tv_shop_pay_money)
    TextView mtvShopPayMoney;

    /**
     * The name, mobile, details and edit views come from the address layout inflated into mFrame.
     * They stay null until initAddressViews runs.
     */
    private TextView nameView;
    private TextView mobileView;
    private TextView detailsView;
    private TextView editView;
    /**
     * The no-address prompt is kept in a field so the SelectedAddress handler can remove it from
     * mFrame before it inflates the address views.
     */
    private TextView noAddressView;


    /**
     * The product id arrives as shop_id and is sent to the server as produce_id in the shop, fee
     * and create-order requests.
     */
    private String shopId;
    // 2 = WeChat Pay, 1 = Alipay
    private int payType = 2;
    private DefaultAddress.DataEntity address;
    /**
     * An empty string means no address is chosen. onPayClick refuses to pay while it is empty, and
     * the SelectedAddress handler uses it to detect that the address views still need inflating.
     */
    private String addressId;
    /**
     * When this is null or empty, paying creates a new order; otherwise it joins the team with
     * this id.
     */
    private String teamId;
    private String mainImage;
    /**
     * Taken from the order response and passed to payByWechat; the Alipay path does not use it.
     */
    private int createTime;
    /**
     * The amount shown on SuccessFailedActivity. It is set from the order response just before the
     * payment call starts.
     */
    private String payMoney;

    /**
     * Either extra may be null. A null or empty teamId makes the pay button call paySingle instead
     * of payTeam.
     */
    public static void start(Context context, String shopId,String teamId) {
        Intent starter = new Intent(context, PayTogetherActivity.class);
        starter.putExtra("shop_id", shopId);
        starter.putExtra("team_id", teamId);
        context.startActivity(starter);
    }

    /**
     * Runs in onCreate before loadShopInfo and the fee request, both of which read shopId.
     */
    private void loadIntentExtras() {
        Intent intent = getIntent();
        shopId = intent.getStringExtra("shop_id");
        teamId = intent.getStringExtra("team_id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens here and is undone in onDestroy, so the address, pick and finish
        // events are received for the whole life of the screen.
        EventBus.getDefault().register(this);
        loadIntentExtras();
        setTitleText("两人团");
        // Start off-screen to the left; the views slide in from onResume
        mFrame.setTranslationX(-PriceFormatter.getScreenWidth());
        mShopContainer.setTranslationX(-PriceFormatter.getScreenWidth());
        mPayWxContainer.setTranslationX(-PriceFormatter.getScreenWidth());
        mAlipayContainer.setTranslationX(-PriceFormatter.getScreenWidth());
        // The address and shop requests run independently. The fee is only requested from the
        // address response, because it needs addressId.
        loadDefaultAddress();
        loadShopInfo();
        ViewUtil.setOnClick(mTvPay, this::onPayClick);
        ViewUtil.setOnClick(mPayWxContainer, this::selectWechat);
        ViewUtil.setOnClick(mAlipayContainer, this::selectAlipay);

    }

    /**
     * An address is required first. A non-empty teamId sends the join-team request; otherwise a
     * new order is created. Either request uses the current payType.
     */
    final void onPayClick(Object object) {
        if (TextUtils.isEmpty(addressId)) {
            ToastUtils.show(this, "请选择收货地址");
            return;
        }
        if (TextUtils.isEmpty(teamId))
            paySingle();
        else
            payTeam();
    }

    /**
     * Returns early when WeChat is already selected, so repeated taps leave the check marks
     * unchanged.
     */
    private void selectWechat(Object object) {
        if (payType == 2) {
            return;
        }
        payType = 2;
        mImgWxSelected.setVisibility(View.VISIBLE);
        mImgAlipaySelected.setVisibility(View.GONE);
    }

    /**
     * Mirrors selectWechat: it sets payType to 1 and shows only the Alipay check mark.
     */
    private void selectAlipay(Object object) {
        if (payType == 1) {
            return;
        }
        payType = 1;
        mImgWxSelected.setVisibility(View.GONE);
        mImgAlipaySelected.setVisibility(View.VISIBLE);
    }

    /**
     * Each view slides from its current translation to 0 over 300 ms. The delays are staggered:
     * the frame starts at 300 ms, the shop row at 400 ms, and both pay rows together at 500 ms.
     * This runs on every resume; a view already at 0 animates from 0 to 0, so nothing visibly
     * moves.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ObjectAnimator frameAnimator = ObjectAnimator.ofFloat(mFrame, "translationX", new float[]{0.0F}).setDuration(300L);
        frameAnimator.setStartDelay(300L);
        frameAnimator.start();
        ObjectAnimator shopAnimator = ObjectAnimator.ofFloat(mShopContainer, "translationX", new float[]{0.0F}).setDuration(300L);
        shopAnimator.setStartDelay(400L);
        shopAnimator.start();
        ObjectAnimator wxAnimator = ObjectAnimator.ofFloat(mPayWxContainer, "translationX", new float[]{0.0F}).setDuration(300L);
        wxAnimator.setStartDelay(500L);
        wxAnimator.start();
        ObjectAnimator alipayAnimator = ObjectAnimator.ofFloat(mAlipayContainer, "translationX", new float[]{0.0F}).setDuration(300L);
        alipayAnimator.setStartDelay(500L);
        alipayAnimator.start();
    }

    private void loadDefaultAddress() {
        // The trailing argument 1 is passed through to HttpUtil.get as given.
        HttpUtil.get(ApiUrls.DEFAULT_ADDRESS,
                HttpUtil.newParams().put("uid", App.uid),
                new ResponseCallback<DefaultAddress>() {
                    @Override
                    public void onResponse(DefaultAddress response, int i) {
                        // A non-200 status or null data both leave addressId empty and show the
                        // prompt. loadFee runs in every branch, so the fee is requested even with
                        // an empty user_addrid.
                        if (response.getStatus() == 200) {
                            address = response.getData();
                            if (address == null) {
                                showNoAddressView();
                                addressId = "";
                            } else {
                                showAddress();
                                // Prefixing an empty string turns the address id returned by
                                // getUser_addrid into the String form that addressId and the
                                // request parameters use.
                                addressId = "" + address.getUser_addrid();
                            }
                        } else {
                            addressId = "";
                            showNoAddressView();
                        }
                        loadFee();
                    }
                }, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_together_pay;
    }

    /**
     * inflate with attachToRoot true returns mFrame itself, so findViewById searches the whole
     * frame for the prompt view.
     */
    private void showNoAddressView() {
        noAddressView = LayoutInflater.from(this).inflate(R.layout.no_defualt_address_layout, mFrame, true).findViewById(R.id.tv_none_address);
        ViewUtil.setOnClick(noAddressView, this::pickAddress);
    }

    /**
     * Passes an empty string to PopAddressActivity. A chosen address is handled by the
     * SelectedAddress subscriber further down.
     */
    private void pickAddress(Object object) {
        PopAddressActivity.start(this,"");
    }

    private void showAddress() {
        initAddressViews();
        // The province, city, district and street are joined with no separators.
        detailsView.setText(address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress());
        mobileView.setText(address.getMobile());
        nameView.setText(address.getName());
        ViewUtil.setOnClick(editView, this::editAddress);
    }

    private void editAddress(Object object) {
        EditAddressActivity.start(this, addressId);
    }

    private void initAddressViews() {
        // Because attachToRoot is true, layout is mFrame rather than the inflated child, so the
        // four lookups search the whole frame.
        View layout = LayoutInflater.from(this).inflate(R.layout.address_contianer_layout, mFrame, true);
        nameView = layout.findViewById(R.id.tv_address_name);
        mobileView = layout.findViewById(R.id.tv_address_mobile);
        detailsView = layout.findViewById(R.id.tv_address_details);
        editView = layout.findViewById(R.id.tv_address_edit);
    }

    private void loadShopInfo() {
        // A non-200 status or null data leaves every product view as the layout set it, and
        // mainImage stays null.
        HttpUtil.get(ApiUrls.TOGETHER_SHOP_INFO, HttpUtil.newParams().put("produce_id", shopId), new ResponseCallback<PayTogetherShopInfo>() {
            @Override
            public void onResponse(PayTogetherShopInfo response, int i) {
                if (response.getStatus() == 200) {
                    PayTogetherShopInfo.DataEntity data = response.getData();
                    if (data != null) {
                        mainImage = data.getMain_image();
                        ImageLoader.display(data.getMain_image(), mImgShop);
                        mTvShopName.setText(data.getProduce_name());
                        // The same price is formatted twice: once alone, and once with the total
                        // prefix for the shop pay line.
                        mTvPrice.setText(PriceFormatter.formatMoney(PayTogetherActivity.this, data.getPrice()));
                        mtvShopPayMoney.setText("合计 " + PriceFormatter.formatMoney(PayTogetherActivity.this, data.getPrice()));
                        mTvStorage.setText(data.getWarehouse_name());
                    }
                }
            }
        });
    }

    /**
     * The quantity is fixed at 1. The request sends whatever addressId holds at call time,
     * including an empty string.
     */
    private void loadFee() {
        HttpUtil.get(ApiUrls.TOGETHER_CALCULATE_FEE, HttpUtil.newParams().put("produce_id", shopId).put("num", 1).put("user_addrid", addressId).put("uid", App.uid),
                new ResponseCallback<BuyTogetherCalculateFee>() {
                    @Override
                    public void onResponse(BuyTogetherCalculateFee response, int i) {
                        if (response.getStatus() == 200) {
                            BuyTogetherCalculateFee.DataEntity data = response.getData();
                            // getTotalMoney is turned into a string by concatenation before
                            // formatMoney formats it for the pay-money view.
                            mTvPayMoney.setText(PriceFormatter.formatMoney(PayTogetherActivity.this, "" + data.getTotalMoney()));
                        }
                    }
                });
    }

    private void paySingle() {
        HttpUtil.RequestParams params = HttpUtil.newParams();
        // pay_type is sent as the string form of payType, so "2" or "1", and the quantity is fixed
        // at 1.
        params.put("uid", App.uid).put("produce_id", shopId).put("pay_type", "" + payType).put("user_addrid", addressId).put("num", 1);
        HttpUtil.post(ApiUrls.TOGETHER_CREATE_ORDER, params, new ResponseCallback<Pay>() {
            @Override
            public void onResponse(Pay response, int i) {
                if (response.getStatus() == 200) {
                    // For WeChat Pay the amount is also written to the static
                    // WXPayEntryActivity.payMoney, and payMoney takes that same string.
                    if (payType == 2) {
                        createTime = response.getData().getCreate_time();
                        WXPayEntryActivity.payMoney = String.valueOf(response.getData().getPay_money());
                        payMoney = WXPayEntryActivity.payMoney;
                        // Both callbacks post a PayResultEvent carrying the outcome, then open
                        // SuccessFailedActivity with the amount, order number, shopId and 1.
                        // Success passes 3 and failure passes 4.
                        PayUtil.getInstance().payByWechat(response.getData().getWx_data(), PayTogetherActivity.this, createTime, new PayCallback() {
                            @Override
                            public void onSuccess() {
                                EventBus.getDefault().post(new PayActivity.PayResultEvent(true));
                                SuccessFailedActivity.start(PayTogetherActivity.this, payMoney, response.getData().getOrder_sn(), 3,shopId,1);
                            }

                            @Override
                            public void onFailure() {
                                EventBus.getDefault().post(new PayActivity.PayResultEvent(false));
                                SuccessFailedActivity.start(PayTogetherActivity.this, payMoney, response.getData().getOrder_sn(), 4,shopId,1);
                            }
                        });
                    } else {
                        payMoney = String.valueOf(response.getData().getPay_money());
                        // The Alipay branch uses alipay_data and the same success/failure flow
                        // with 3 and 4, but sets no createTime and does not touch
                        // WXPayEntryActivity.
                        PayUtil.getInstance().payByAlipay(response.getData().getAlipay_data(), PayTogetherActivity.this, new PayCallback() {
                            @Override
                            public void onSuccess() {
                                EventBus.getDefault().post(new PayActivity.PayResultEvent(true));
                                SuccessFailedActivity.start(PayTogetherActivity.this, payMoney, response.getData().getOrder_sn(), 3,shopId,1);
                            }

                            @Override
                            public void onFailure() {
                                EventBus.getDefault().post(new PayActivity.PayResultEvent(false));
                                SuccessFailedActivity.start(PayTogetherActivity.this, payMoney, response.getData().getOrder_sn(), 4,shopId,1);
                            }
                        });
                    }
                } else {
                    // When the order request fails, the server's error text is shown and no
                    // payment starts.
                    ToastUtils.show(PayTogetherActivity.this, response.getError());
                }
            }
        });
    }


    /**
     * Refreshes the shown address from the edit screen's event, then requests the fee again for
     * the new addressId. It writes into the address views without inflating them, so they must
     * already exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EditAddressActivity.AddressEvent event) {
        addressId = event.addressId;
        detailsView.setText(event.province + event.city + event.district + event.detailAddress);
        mobileView.setText(event.mobile);
        nameView.setText(event.receiverName);
        loadFee();
    }

    /**
     * Closes this screen when SuccessFailedActivity posts its finish event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SuccessFailedActivity.FinishEvent event) {
        finish();
    }

    /**
     * On the first selection, while addressId is still empty, the no-address prompt is removed and
     * the address views are inflated. Later selections reuse those views. In every case, the fee
     * is then requested for the new address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PopAddressActivity.SelectedAddress event) {
        if (TextUtils.isEmpty(addressId)) {
            if (noAddressView != null)
                mFrame.removeView(noAddressView);
            initAddressViews();
        }
        addressId = event.getAddrId();
        detailsView.setText(event.getProvince() + event.getCity() + event.getDistrict() + event.getAddress());
        mobileView.setText(event.getMobile());
        nameView.setText(event.getName());
        loadFee();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Follows the same flow as paySingle, but posts team_id to the join-team endpoint instead of
     * produce_id. It passes 5 on success and 6 on failure to SuccessFailedActivity, and still
     * sends shopId along.
     */
    private void payTeam(){
        HttpUtil.RequestParams params=HttpUtil.newParams();
        params.put("uid",App.uid).put("team_id",teamId).put("pay_type",""+payType).put("user_addrid",addressId).put("num",1);
        HttpUtil.post(ApiUrls.TOGETHER_JOIN_TEAM, params, new ResponseCallback<Pay>() {
            @Override
            public void onResponse(Pay response, int i) {
                if (response.getStatus() == 200) {
                    if (payType == 2) {
                        createTime = response.getData().getCreate_time();
                        WXPayEntryActivity.payMoney = String.valueOf(response.getData().getPay_money());
                        payMoney = WXPayEntryActivity.payMoney;
                        PayUtil.getInstance().payByWechat(response.getData().getWx_data(), PayTogetherActivity.this, createTime, new PayCallback() {
                            @Override
                            public void onSuccess() {
                                EventBus.getDefault().post(new PayActivity.PayResultEvent(true));
                                SuccessFailedActivity.start(PayTogetherActivity.this, payMoney, response.getData().getOrder_sn(), 5,shopId,1);
                            }

                            @Override
                            public void onFailure() {
                                EventBus.getDefault().post(new PayActivity.PayResultEvent(false));
                                SuccessFailedActivity.start(PayTogetherActivity.this, payMoney, response.getData().getOrder_sn(), 6,shopId,1);
                            }
                        });
                    } else {
                        payMoney = String.valueOf(response.getData().getPay_money());
                        PayUtil.getInstance().payByAlipay(response.getData().getAlipay_data(), PayTogetherActivity.this, new PayCallback() {
                            @Override
                            public void onSuccess() {
                                EventBus.getDefault().post(new PayActivity.PayResultEvent(true));
                                SuccessFailedActivity.start(PayTogetherActivity.this, payMoney, response.getData().getOrder_sn(), 5,shopId,1);
                            }

                            @Override
                            public void onFailure() {
                                EventBus.getDefault().post(new PayActivity.PayResultEvent(false));
                                SuccessFailedActivity.start(PayTogetherActivity.this, payMoney, response.getData().getOrder_sn(), 6,shopId,1);
                            }
                        });
                    }
                } else {
                    // When joining the team fails, the server's error text is shown and no payment
                    // starts.
                    ToastUtils.show(PayTogetherActivity.this, response.getError());
                }
            }
        });
    }
}
