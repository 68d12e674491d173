/*
 * Handles the reply to an unfollow request for a country grid cell. On status 200 it sets the
 * bean's focus flag to 0 and shows the not-followed icon, keeping data and icon in step; other
 * statuses leave both unchanged.
 */
package com.seltadex.ui.adapter;

import com.seltadex.R;
import com.seltadex.mode.MoreCountryFocus;
import com.seltadex.mode.MoreCountryGv;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class UnfollowCallback extends OkHttpResultCallback<MoreCountryFocus> {
    final MoreCountryGvAdapter adapter;
    final MoreCountryGv.DataBean bean;
    final MoreCountryGvAdapter.ViewHolder holder;

    UnfollowCallback(MoreCountryGvAdapter adapter, MoreCountryGv.DataBean bean,
                     MoreCountryGvAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onResponse(MoreCountryFocus modeResult) {
        onUnfollowed(modeResult);
    }

    /**
     * Empty body: a failed request leaves the bean's flag and the icon as they were.
     */
    @Override
    public void onError(Call call, Exception e) {
    }

    public void onUnfollowed(MoreCountryFocus resultBean) {
        if (resultBean.getStatus() == 200) {
            bean.setIs_focus(0);
            holder.post_attention_down.setImageResource(R.mipmap.ico_more_country_attention_down);
        }
    }
}
