/*
 * Loads the details of a return-goods request into ReturnGoodsingActivity's views: reason, remark,
 * pictures, courier and tracking number. Views are filled only when the status is 200. A network
 * error shows the service_error text.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.R;
import com.seltadex.mode.ReturnGoodsReason;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class ReturnGoodsDetailCallback extends OkHttpResultCallbackDialog {
    final ReturnGoodsingActivity activity;

    ReturnGoodsDetailCallback(ReturnGoodsingActivity act, Activity dialogActivity) {
        super(dialogActivity);
        activity = act;
    }

    @Override
    public void onResponse(Object response) {
        showReturnGoodsDetail((ReturnGoodsReason) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
        ToastUtils.show(activity, activity.getResources().getString(R.string.service_error));
    }

    public void showReturnGoodsDetail(ReturnGoodsReason returnGoodsReason) {
        // Base handling runs before the status check.
        super.onResponse(returnGoodsReason);
        if (returnGoodsReason.getStatus() == 200) {
            ReturnGoodsReason.DataEntity dataEntity = returnGoodsReason.getData();
            activity.tvRetrunGoodsingReson.setText(dataEntity.getReason());
            activity.ReturnGoodsingReson.setText(dataEntity.getRemark());
            // The picture field is a comma-separated list. "a.jpg,b.jpg" gives two entries.
            // "a.jpg," gives one, because split drops trailing empty strings. An empty field gives
            // one empty entry.
            String[] pictures = dataEntity.getPicture().split(",");
            activity.showImages(pictures);
            activity.returnGoodsExp.setText(dataEntity.getExpress_com());
            activity.returnGoodsExpNum.setText(dataEntity.getExpress_sn());
        }
    }
}
