/*
 * Handles the reply to a follow request for a country grid cell. On status 200 it sets the bean's
 * focus flag to 1 and shows the followed icon, so data and icon change together; any other status,
 * or an error, changes neither.
 */
package com.seltadex.ui.adapter;

import com.seltadex.R;
import com.seltadex.mode.MoreCountryFocus;
import com.seltadex.mode.MoreCountryGv;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class FollowCallback extends OkHttpResultCallback<MoreCountryFocus> {
    final MoreCountryGvAdapter adapter;
    final MoreCountryGv.DataBean bean;
    final MoreCountryGvAdapter.ViewHolder holder;

    FollowCallback(MoreCountryGvAdapter adapter, MoreCountryGv.DataBean bean,
                   MoreCountryGvAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onResponse(MoreCountryFocus modeResult) {
        onFollowed(modeResult);
    }

    @Override
    public void onError(Call call, Exception e) {

    }

    /**
     * The bean is the one captured when the request was made, so the flag lands on that item even
     * if the holder has since been rebound.
     */
    public void onFollowed(MoreCountryFocus resultBean) {
        if (resultBean.getStatus() == 200) {
            //关注成功
            bean.setIs_focus(1);
            holder.post_attention_down.setImageResource(R.mipmap.ico_more_country_attention_up);
        }
    }
}
