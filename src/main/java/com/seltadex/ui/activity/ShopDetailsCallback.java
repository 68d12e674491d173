package com.seltadex.ui.activity;

import android.text.TextUtils;

import com.seltadex.R;
import com.seltadex.utils.ToastUtils;
import com.seltadex.Logger;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.ui.adapter.BannerPagerAdapter;
import com.seltadex.mode.Detials;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

/**
 * Fills the screen from the details response. A non-200 status shows the server error and closes
 * the activity.
 */
class ShopDetailsCallback extends OkHttpResultCallback{
    final ShopDetailsActivityABTest test;

    ShopDetailsCallback(ShopDetailsActivityABTest test) {
        this.test = test;
    }

    @Override
    public void onResponse(Object obj) {
        showDetails((Detials) obj);
    }


    @Override
    public void onError(Call call, Exception e) {
        // Network failures only toast. Unlike a non-200 status, the screen stays open.
        ToastUtils.show(test,test.getString(R.string.service_error));
    }

    public void showDetails(Detials ld) {
        if (test.llContainer == null) {
            return;
        }
        Logger.debug("sxl", ld.toString());
        if (ld.getStatus() == 200) {
            test.refreshUserData();
            final Detials.DataEntity data = ld.getData();
            final String detil_url = ld.getData().getProduce_detail();
            test.detail = data;
            // Source 0 gets the normal layout and any other value the activity layout. The
            // container is cleared first so reloads don't stack views.
            if (data.getSource() == 0) {
                test.llContainer.removeAllViews();
                test.llContainer.addView(test.createNormalView(data));
            } else {
                test.llContainer.removeAllViews();
                test.llContainer.addView(test.createActivityView(data));
            }
            test.shareTitle = data.getProduce_name();
            test.imageUrls = data.getProduce_images();
            // Indicators appear only for two or more images. A null or single-image list skips
            // them.
            if (test.imageUrls != null && test.imageUrls.size() > 1) {
                test.createIndicators(data);
            }
            test.mConvenientBanner.setLoopAdapter(new BannerPagerAdapter(test, test.imageUrls, test.productId), true, true, 2, 5000L, 5000L);
            // busy is true when stock is empty or exactly "0". Other strings, even "00", leave it
            // false.
            if (!TextUtils.isEmpty(data.getStoke())) {
                test.updateSoldOutState(PriceFormatter.parseInt(data.getStoke()));
                if(data.getStoke().equals("0")){
                    test.busy=true;
                }else {
                    test.busy=false;
                }
            }else{
                test.busy=true;
            }
            // The detail HTML loads last, after busy has been decided.
            test.loadDetailHtml(detil_url);
        } else {
            ToastUtils.show(test,ld.getError());
            test.finish();
        }
    }
}
