/*
 * Handles the reply to an unfollow request for a country list row, switching the icon back to the
 * grey image when the status is 200.
 */
package com.seltadex.ui.adapter;

import com.seltadex.R;
import com.seltadex.mode.MoreCountryFocus;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class CountryLvUnfocusCallback extends OkHttpResultCallback<MoreCountryFocus> {
    final MoreCountryLvAdapter adapter;
    final MoreCountryLvAdapter.ViewHolder holder;

    CountryLvUnfocusCallback(MoreCountryLvAdapter adapter, MoreCountryLvAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResponse(MoreCountryFocus modeResult) {
        onUnfocused(modeResult);
    }

    /**
     * Empty body, so a failed request leaves the icon unchanged.
     */
    @Override
    public void onError(Call call, Exception e) {
    }

    /**
     * Only the icon changes; this callback holds no data bean, so no focus flag is updated here.
     */
    public void onUnfocused(MoreCountryFocus resultBean) {
        if (resultBean.getStatus() == 200) {
            holder.itemFocus.setImageResource(R.mipmap.ico_more_country_attention_hui);
        }
    }
}
