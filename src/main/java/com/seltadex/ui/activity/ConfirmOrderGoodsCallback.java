/*
 * Builds the goods list and totals on ConfirmOrderActivity from the confirm-order response. On
 * status 200 it stores the freight, adds each product's quantity times unit price to goodsPrice,
 * and sets the OrderGoodsAdapter. It then refreshes the prices and loads coupons. A non-200 status
 * or a failed request shows a service error toast and closes the activity.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.R;
import com.seltadex.mode.ConfirmOrder;
import com.seltadex.ui.adapter.OrderGoodsAdapter;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;

class ConfirmOrderGoodsCallback extends OkHttpResultCallbackDialog {

    final ConfirmOrderActivity activity;

    ConfirmOrderGoodsCallback(ConfirmOrderActivity activity, Activity dialogActivity) {
        super(dialogActivity);
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleOrder((ConfirmOrder) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
        ToastUtils.show(activity, activity.getString(R.string.service_error));
        activity.finish();
    }


    public void handleOrder(ConfirmOrder response) {
        super.onResponse(response);
        if (response.getStatus() == 200) {
            // freight is stored as express_fee gives it and is not added into goodsPrice here.
            activity.freight = response.getData().getExpress_fee();
            List<ConfirmOrder.DataEntity.ProducesEntity> goodsList = response.getData().getProduces();
            for (int i = 0; i < goodsList.size(); i++) {
                ConfirmOrder.DataEntity.ProducesEntity entity = goodsList.get(i);
                // goodsPrice is added to, not reset, so it must start at zero for each load. For
                // example, items of 2 × 10.5 and 1 × 3 add 24.0.
                activity.goodsPrice += (PriceFormatter.parseInt(entity.getNum()) * PriceFormatter
                        .parseDouble(entity.getSell_price()));
            }
            activity.goodsAdapter = new OrderGoodsAdapter(activity, goodsList, activity.fromCar, activity.num);
            activity.mListView.setAdapter(activity.goodsAdapter);


            // The adapter must be set before refreshPrices reads its items and before the
            // available coupons are loaded.
            activity.refreshPrices(activity.goodsAdapter.getItems());
            activity.loadAvailableCoupons();
        } else {
            ToastUtils.show(activity, activity.getString(R.string.service_error));
            activity.finish();
        }


    }

}
