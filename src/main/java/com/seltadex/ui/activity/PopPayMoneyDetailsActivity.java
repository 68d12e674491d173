/*
 * Shows a popup breakdown of an order's price and creates the order when the user confirms. launch
 * stores the product ids, coupon, address, quantity and an origin code in the Intent. onCreate
 * reads them, asks the server to calculate fees, and fills the money fields from the reply.
 * Confirming sends the same parameters to create the order, opens the payment screen, removes the
 * products from the cart and slides the popup closed. An origin code of 3 switches the label and
 * the shown amounts to the presale head payment.
 */
package com.seltadex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.seltadex.BaseActivity;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.CalculateFeeMode;
import com.seltadex.mode.CreateOrder;
import com.seltadex.ApiUrls;
import com.seltadex.OnResultListener;
import com.seltadex.util.CartApi;
import com.seltadex.util.HttpUtil;
import com.seltadex.Logger;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.util.ResponseCallback;
import com.seltadex.util.ViewUtil;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class PopPayMoneyDetailsActivity extends BaseActivity
{
    private String num;
    private String couponsId;
    private String addressId;
    /**
     * The origin code from the "from" extra; it is -1 when the extra is missing, and 3 selects the
     * presale display.
     */
    private int source;
    @Bind({R.id.tv_title})
    TextView mTvTitle;
    @Bind({R.id.tv_reduce})
    TextView mTvReduce;
    @Bind({R.id.tv_produce_money})
    TextView mTvProduceMoney;
    @Bind({R.id.tv_exp_fee})
    TextView mTvExpFee;
    @Bind({R.id.tv_taxes})
    TextView mTvTaxes;
    @Bind({R.id.tv_pay_money})
    TextView mTvPayMoney;
    @Bind({R.id.tv_confirm_buy})
    TextView mTvConfirmBuy;
    @Bind({R.id.tv_no_exp_fee})
    TextView mTvNoExpFee;
    @Bind({R.id.tv_no_tax_fee})
    TextView mTvNoTaxFee;
    @Bind({R.id.prduce_money})
    TextView mProduceMoney;
    /**
     * Holds the product ids, which are sent to the server as produce_ids and passed to
     * CartApi.delete.
     */
    String shopId;

    /**
     * These empty-string defaults last only until onCreate, where getStringExtra replaces each one
     * with the extra's value, or with null if the extra is absent.
     */
    public PopPayMoneyDetailsActivity()
    {
        this.shopId = "";
        this.num = "";
        this.couponsId = "";
        this.addressId = "";
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_pay_money_details;
    }

    public static void launch(Context ctx, String shopId, String couponsId, String addressId, String num, int source)
    {
        Intent i = new Intent(ctx, PopPayMoneyDetailsActivity.class);
        i.putExtra("shop_id", shopId);
        i.putExtra("coupons_id", couponsId);
        i.putExtra("address_id", addressId);
        i.putExtra("num", num);
        // Stored under "from", the key that onCreate reads back with a default of -1.
        i.putExtra("from", source);
        ctx.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setCloseIcon(R.mipmap.pop_down);
        Intent i = this.getIntent();
        this.shopId = i.getStringExtra("shop_id");
        this.num = i.getStringExtra("num");
        this.couponsId = i.getStringExtra("coupons_id");
        this.addressId = i.getStringExtra("address_id");
        this.source = i.getIntExtra("from", -1);
        // With origin 3, the label view is given a fixed text before the fees load.
        if(this.source == 3)
        {
            this.mProduceMoney.setText("\u5546\u54c1\u5b9a\u91d1");
        }

        this.loadFeeDetails();
        // The click handler is attached after the fee request starts, so the user can confirm
        // before the breakdown arrives.
        ViewUtil.setOnClick(this.mTvConfirmBuy, o -> onEventReceived(o));
    }

    private void onEventReceived(Object event)
    {
        // The event object is unused; the tap just starts createOrder.
        this.createOrder();
    }

    private void loadFeeDetails()
    {
        HttpUtil.RequestParams mParams = HttpUtil.newParams();
        // The same six parameters are built again in createOrder, so a change to one list should
        // be mirrored in the other.
        mParams.put("uid", App.uid).put("produce_ids", this.shopId).put("num", "" + this.num).put("from", this.source).put("user_coupon_id", this.couponsId).put("user_addrid", this.addressId);
        HttpUtil.post(ApiUrls.CALCULATE_FEE, mParams, new ResponseCallback()
        {
            @Override
            public void onResponse(Object response, int id)
            {
                // The response is cast to CalculateFeeMode, and only a status-200 reply updates
                // any view.
                this.applyFeeDetails((CalculateFeeMode)response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id)
            {
                super.onError(call, e, id);
            }

            public void applyFeeDetails(CalculateFeeMode response, int id)
            {
                if(response.getStatus() == 200)
                {
                    CalculateFeeMode.DataEntity data = response.getData();
                    PopPayMoneyDetailsActivity.this.mTvReduce.setText(PriceFormatter.formatMoney(PopPayMoneyDetailsActivity.this, "" + data.getReduce_money()));
                    PopPayMoneyDetailsActivity.this.mTvExpFee.setText(PriceFormatter.formatMoney(PopPayMoneyDetailsActivity.this, "" + data.getExpress_fee()));
                    // Both zero checks set visibility on either branch, so each reply fully
                    // decides whether the no-fee notes show; for example, an express fee of 0
                    // shows mTvNoExpFee and a fee of 5 hides it.
                    if(data.getExpress_fee() == 0)
                    {
                        PopPayMoneyDetailsActivity.this.mTvNoExpFee.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        PopPayMoneyDetailsActivity.this.mTvNoExpFee.setVisibility(View.GONE);
                    }

                    if(data.getTax_fee() == 0)
                    {
                        PopPayMoneyDetailsActivity.this.mTvNoTaxFee.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        PopPayMoneyDetailsActivity.this.mTvNoTaxFee.setVisibility(View.GONE);
                    }

                    PopPayMoneyDetailsActivity.this.mTvTaxes.setText(PriceFormatter.formatMoney(PopPayMoneyDetailsActivity.this, "" + data.getTax_fee()));
                    // Origin 3 puts the presale head payment into both the pay and product money
                    // views, while other origins use pay_money and produce_money respectively.
                    if(PopPayMoneyDetailsActivity.this.source == 3)
                    {
                        PopPayMoneyDetailsActivity.this.mTvPayMoney.setText(PriceFormatter.formatMoney(PopPayMoneyDetailsActivity.this, "" + data.getPresale_info().getPay_money_head()));
                        PopPayMoneyDetailsActivity.this.mTvProduceMoney.setText(PriceFormatter.formatMoney(PopPayMoneyDetailsActivity.this, "" + data.getPresale_info().getPay_money_head()));
                    }
                    else
                    {
                        PopPayMoneyDetailsActivity.this.mTvPayMoney.setText(PriceFormatter.formatMoney(PopPayMoneyDetailsActivity.this, "" + data.getPay_money()));
                        PopPayMoneyDetailsActivity.this.mTvProduceMoney.setText(PriceFormatter.formatMoney(PopPayMoneyDetailsActivity.this, "" + data.getProduce_money()));
                    }
                }

            }
        }, 1);
    }

    private void createOrder()
    {
        HttpUtil.RequestParams mParams = HttpUtil.newParams();
        mParams.put("uid", App.uid).put("produce_ids", this.shopId).put("num", "" + this.num).put("from", this.source).put("user_coupon_id", this.couponsId).put("user_addrid", this.addressId);
        HttpUtil.post(ApiUrls.CREATE_ORDER, mParams, new ResponseCallback()
        {
            @Override
            public void onResponse(Object response, int id)
            {
                this.handleOrderCreated((CreateOrder)response, id);
            }

            // Errors are ignored, so a failed order request leaves the popup open with nothing
            // shown.
            @Override
            public void onError(Call call, Exception e, int id)
            {
            }

            public void handleOrderCreated(CreateOrder response, int id)
            {
                if(response.getStatus() == 200)
                {
                    CreateOrder.DataEntity data = response.getData();
                    // Payment starts with the server's pay money and order number plus the product
                    // ids, before the cart cleanup and the closing below.
                    PayActivity.start(PopPayMoneyDetailsActivity.this, data.getPay_money(), data.getOrder_sn(), PopPayMoneyDetailsActivity.this.shopId, 1);
                    // Removes the ordered products from the cart by the same ids; only success is
                    // logged, and failures and errors are not reported.
                    CartApi.delete(PopPayMoneyDetailsActivity.this.shopId, new OnResultListener()
                    {
                        @Override
                        public void onSuccess(String requestUrl)
                        {
                            Logger.debug(requestUrl);
                        }

                        @Override
                        public void onFailure(String responseString)
                        {
                        }

                        @Override
                        public void onError(String errorMsg)
                        {
                        }
                    });
                    // close the popup, then finish this activity
                    PopPayMoneyDetailsActivity.this.hidePop(() -> PopPayMoneyDetailsActivity.this.finish());
                }

            }
        });
    }

    @Override
    protected void onNavigateBack()
    {
        // Posts the confirm-order refresh event on the default EventBus so its subscribers can
        // reload.
        EventBus.getDefault().post(new PopConfirmOrderActivity.RefreshEvent());
    }
}
