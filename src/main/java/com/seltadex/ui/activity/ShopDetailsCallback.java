/*
 * Turns the product-detail response into the detail screen of ShopDetailsActivityABTest. It stores
 * the data on the activity, rebuilds the content view, fills the image banner and share title,
 * sets the sold-out state and finally loads the detail HTML. A failed request shows the
 * service-error string, and a non-200 status shows the server's error text and closes the screen.
 */
package com.seltadex.ui.activity;

import android.text.TextUtils;

import com.seltadex.R;
import com.seltadex.utils.ToastUtils;
import com.seltadex.Logger;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.ui.adapter.BannerPagerAdapter;
import com.seltadex.mode.Detials;
import com.seltadex.utils.OkHttpResultCallback;
import com.seltadex.ui.view.viewfow.LoopViewPager;

import okhttp3.Call;

class ShopDetailsCallback extends OkHttpResultCallback{
    final ShopDetailsActivityABTest activity;

    ShopDetailsCallback(ShopDetailsActivityABTest activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        showDetails((Detials) response);
    }


    @Override
    public void onError(Call call, Exception e) {
        ToastUtils.show(activity,activity.getString(R.string.service_error));
    }

    public void showDetails(Detials details) {
        // Every later step writes into the activity's bound views, so a null container stops the
        // update before any of them run.
        if (activity.llContainer == null) {
            return;
        }
        Logger.debug("sxl", details.toString());
        if (details.getStatus() == 200) {
            activity.refreshUserData();
            final Detials.DataEntity data = details.getData();
            final String detailUrl = details.getData().getProduce_detail();
            activity.detail = data;
            // Source 0 builds the normal layout, and any other value, such as 1, builds the
            // activity layout; old views are removed first so that repeated responses do not
            // stack.
            if (data.getSource() == 0) {
                activity.llContainer.removeAllViews();
                activity.llContainer.addView(activity.createNormalView(data));
            } else {
                activity.llContainer.removeAllViews();
                activity.llContainer.addView(activity.createActivityView(data));
            }
            activity.shareTitle = data.getProduce_name();
            activity.imageUrls = data.getProduce_images();
            // A single image gets no indicators; two or more get a set from createIndicators.
            if (activity.imageUrls != null && activity.imageUrls.size() > 1) {
                activity.createIndicators(data);
            }
            // The banner loops forward, with 5000 ms passed for both timing arguments.
            activity.mConvenientBanner.setLoopAdapter(new BannerPagerAdapter(activity, activity.imageUrls, activity.productId), true, true, LoopViewPager.DIRECTION_FORWARD, 5000L, 5000L);
            // soldOut is true when stock is empty or exactly "0". Other strings, even "00", leave it
            // false.
            if (!TextUtils.isEmpty(data.getStoke())) {
                // The parsed stock goes to updateSoldOutState; for example, "12" passes 12.
                activity.updateSoldOutState(PriceFormatter.parseInt(data.getStoke()));
                if(data.getStoke().equals("0")){
                    activity.soldOut=true;
                }else {
                    activity.soldOut=false;
                }
            }else{
                activity.soldOut=true;
            }
            // The detail HTML loads last, after soldOut has been decided.
            activity.loadDetailHtml(detailUrl);
        } else {
            ToastUtils.show(activity,details.getError());
            activity.finish();
        }
    }
}
