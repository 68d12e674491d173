/*
 * Loads the default shipping address into ConfirmOrderActivity and switches between the
 * empty-address prompt and the filled address block. On status 200 the data is kept in
 * activity.defaultAddress and shown, and the identity card section is picked by whether a card
 * number is present. Any other status shows the empty prompt, as does a blank name, mobile or
 * address. When the request fails, the base dialog callback runs and a service error toast
 * appears.
 */
package com.seltadex.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.seltadex.R;
import com.seltadex.mode.DefaultAddress;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

class ConfirmOrderAddressCallback extends OkHttpResultCallbackDialog {
    final ConfirmOrderActivity activity;

    ConfirmOrderAddressCallback(ConfirmOrderActivity activity, Activity dialogActivity) {
        super(dialogActivity);
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleAddress((DefaultAddress) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
        ToastUtils.show(activity, activity.getString(R.string.service_error));
    }


    public void handleAddress(DefaultAddress response) {
        // Runs the base class's response handling before any branch, so it happens for every
        // status.
        super.onResponse(response);
        if (response.getStatus() == 200) {
            activity.defaultAddress = response.getData();
            // If any one of name, mobile or address equals the empty string, the address counts as
            // missing; defaultAddress is still stored before this check.
            if ("".equals(response.getData().getName()) || "".equals(response.getData().getMobile())
                    || "".equals(response.getData().getAddress())) {
                activity.tvAddressNull.setVisibility(View.VISIBLE);
                activity.rlAddressContainer.setVisibility(View.GONE);
            } else {
                DefaultAddress.DataEntity entity = response.getData();
                activity.tvAddressNull.setVisibility(View.GONE);
                activity.rlAddressContainer.setVisibility(View.VISIBLE);
                activity.tvAddressRecPhone.setText(response.getData().getMobile());
                // The full address is the plain concatenation of province, city, district and
                // street, with no separators.
                activity.tvAddressDetails.setText(entity.getProvince() + entity.getCity() + entity.getDistrict() + entity.getAddress());
                activity.tvAddressRecName.setText(response.getData().getName());
                if (TextUtils.isEmpty(entity.getCard_no())) {
                    activity.identify.setVisibility(View.GONE);
                    activity.tvIdentify.setVisibility(View.GONE);
                    activity.renzheng.setVisibility(View.VISIBLE);
                    activity.tvQuRenzheng.setVisibility(View.VISIBLE);
                } else {
                    activity.identify.setVisibility(View.VISIBLE);
                    activity.tvIdentify.setVisibility(View.VISIBLE);
                    activity.renzheng.setVisibility(View.GONE);
                    activity.tvQuRenzheng.setVisibility(View.GONE);
                    activity.tvIdentify.setText(PriceFormatter.maskNumber(entity.getCard_no()));
                }
            }
        } else {
            activity.tvAddressNull.setVisibility(View.VISIBLE);
            activity.rlAddressContainer.setVisibility(View.GONE);

        }
    }
}
