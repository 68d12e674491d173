/*
 * Sets how the coupon row on ConfirmOrderActivity looks once the coupon list arrives. On status
 * 200, a null or empty list, or one where no entry has is_enable "1", gives grey text marking none
 * as usable. If any entry is enabled, the coupon rows and the divider become visible and the text
 * turns red with a right arrow. Other statuses change nothing beyond the base dialog handling.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.seltadex.R;
import com.seltadex.mode.Coupons;
import com.seltadex.utils.OkHttpResultCallbackDialog;

import java.util.List;

import okhttp3.Call;

class ConfirmOrderCouponsCallback extends OkHttpResultCallbackDialog {

    final ConfirmOrderActivity activity;

    ConfirmOrderCouponsCallback(ConfirmOrderActivity activity, Activity dialogActivity) {
        super(dialogActivity);
        this.activity = activity;
    }


    @Override
    public void onResponse(Object response) {
        handleCoupons((Coupons) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
    }


    public void handleCoupons(Coupons response) {
        // Base handling runs first, for every status.
        super.onResponse(response);


        if (response.getStatus() == 200) {
            List<Coupons.DataEntity> list = response.getData();
            if (list == null || list.isEmpty()) {
                activity.mTextViewCoupons.setTextColor(activity.getResources().getColor(R.color.color_707070));
                activity.mTextViewCoupons.setText("无可用");
            } else {
                boolean isavilible = false;

                for (Coupons.DataEntity entity : list) {
                    String is_enable = entity.getIs_enable();

                    // The loop stops at the first enabled coupon: flags 0, 1, 0 stop at the second
                    // entry. An entry whose is_enable is null throws a NullPointerException here.
                    if (is_enable.equals("1")) {
                        isavilible = true;
                        break;
                    }
                }
                if (isavilible) {
                    activity.mRelativeCoupons.setVisibility(View.VISIBLE);
                    activity.mRelativeLayoutCoupons.setVisibility(View.VISIBLE);
                    activity.mLine1.setVisibility(View.VISIBLE);
                    activity.mTextViewCoupons.setText("有可用");
                    activity.mTextViewCoupons.setTextColor(activity.getResources().getColor(R.color.color_primary_red));
                    Drawable rightDrawable = activity.getResources().getDrawable(R.mipmap.gray_right);
                    // The arrow gets explicit bounds of 30 by 48 pixels, because
                    // setCompoundDrawables draws nothing for a drawable without bounds.
                    rightDrawable.setBounds(0, 0, 30, 48); // 左, 上, 右, 下
                    activity.mTextViewCoupons.setCompoundDrawables(null, null, rightDrawable, null);

                    activity.mTextViewCoupons.setCompoundDrawablePadding(30);

                } else {
                    activity.mTextViewCoupons.setTextColor(activity.getResources().getColor(R.color.color_707070));
                    activity.mTextViewCoupons.setText("无可用");
                }
            }
        }

    }
}
