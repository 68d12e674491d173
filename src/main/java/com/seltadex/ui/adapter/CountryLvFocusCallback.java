/*
 * Handles the reply to a follow request for a country list row by switching the row's icon to the
 * followed image when the status is 200. Any other status leaves the icon as it was, and onError
 * has an empty body, so a failed request changes nothing on screen.
 */
package com.seltadex.ui.adapter;

import com.seltadex.R;
import com.seltadex.mode.MoreCountryFocus;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class CountryLvFocusCallback extends OkHttpResultCallback<MoreCountryFocus> {
    final MoreCountryLvAdapter adapter;
    final MoreCountryLvAdapter.ViewHolder holder;

    CountryLvFocusCallback(MoreCountryLvAdapter adapter, MoreCountryLvAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResponse(MoreCountryFocus modeResult) {
        onFocused(modeResult);
    }

    @Override
    public void onError(Call call, Exception e) {

    }

    public void onFocused(MoreCountryFocus resultBean) {
        if (resultBean.getStatus() == 200) {
            //关注成功
            holder.itemFocus.setImageResource(R.mipmap.ico_more_country_attention_up);
        }
    }
}
