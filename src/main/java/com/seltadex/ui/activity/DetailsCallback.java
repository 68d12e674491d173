/*
 * Fills the trolley detail page from a product-details response. Status 200 stores the data on the
 * activity, rebuilds the container with one of two layouts, and sets up the image banner, the
 * sold-out flag and the HTML description. Any other status toasts the error and closes the page.
 */
package com.seltadex.ui.activity;

import android.text.TextUtils;

import com.seltadex.R;
import com.seltadex.mode.Detials;
import com.seltadex.ui.adapter.BannerPagerAdapter;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;
import com.seltadex.ui.view.viewfow.LoopViewPager;

import okhttp3.Call;

class DetailsCallback extends OkHttpResultCallback<Detials> {

    final ShopDetailsActivityForTrolley activity;

    DetailsCallback(ShopDetailsActivityForTrolley activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e) {
        // Failures only toast the generic service-error text, and the page stays open.
        ToastUtils.show(activity, activity.getString(R.string.service_error));
    }

    @Override
    public void onResponse(Detials detials) {
        // Every success step below writes into llContainer, so a null container stops the handler
        // before any UI work.
        if (activity.llContainer == null) {
            return;
        }
        Logger.debug("kmt", detials.toString());
        if (detials.getStatus() == 200) {
            activity.refreshData();
            Detials.DataEntity data = detials.getData();
            String produce_detail = detials.getData().getProduce_detail();
            activity.shopDetails = data;
            // Source 0 selects the normal layout and any other value the activity layout. Clearing
            // the container first leaves a single built view.
            if (data.getSource() == 0) {
                activity.llContainer.removeAllViews();
                activity.llContainer.addView(activity.buildNormalView(data));
            } else {
                activity.llContainer.removeAllViews();
                activity.llContainer.addView(activity.buildActivityView(data));
            }
            activity.shareTitle = data.getProduce_name();
            activity.imageUrls = data.getProduce_images();
            // Indicators are built only for two or more images; a single image or a null list gets
            // none.
            if (activity.imageUrls != null &&
                    activity.imageUrls.size() > 1) {
                activity.setupIndicators(data);
            }
            // 初始化商品图片列表轮播
            activity.mConvenientBanner.setLoopAdapter(new BannerPagerAdapter(activity, activity.imageUrls, activity.productId),
                    true, true, LoopViewPager.DIRECTION_FORWARD, 5 * 1000, 5 * 1000);

            // Stock is a string: "0" sets soldOut and "12" clears it. An empty or null string also
            // clears it, without calling updateSellOutState.
            if (!TextUtils.isEmpty(data.getStoke())) {
                if (data.getStoke().equals("0")) {
                    activity.soldOut = true;
                } else {
                    activity.soldOut = false;
                }
                activity.updateSellOutState(PriceFormatter.parseInt(data.getStoke()));
            } else {
                activity.soldOut = false;
            }
            activity.loadDescriptionHtml(produce_detail);
        } else {
            ToastUtils.show(activity, detials.getError());
            activity.finish();
        }
    }

}
