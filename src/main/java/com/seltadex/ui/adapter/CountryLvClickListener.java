/*
 * Forwards a click on a country list row to MoreCountryLvAdapter.onAttentionClick, passing the
 * row's holder, its data bean and the clicked view. The fields are final, so a row rebound to
 * another bean needs a new listener.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.mode.MoreCountryLv;

final class CountryLvClickListener implements View.OnClickListener {
    private final MoreCountryLvAdapter adapter;
    private final MoreCountryLvAdapter.ViewHolder holder;
    private final MoreCountryLv.DataBean bean;

    private CountryLvClickListener(MoreCountryLvAdapter adapter,
                                   MoreCountryLvAdapter.ViewHolder holder,
                                   MoreCountryLv.DataBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    /**
     * Static factory; the private constructor leaves this as the only way in.
     */
    public static View.OnClickListener create(MoreCountryLvAdapter adapter,
                                              MoreCountryLvAdapter.ViewHolder holder,
                                              MoreCountryLv.DataBean bean) {
        return new CountryLvClickListener(adapter, holder, bean);
    }

    @Override
    public void onClick(View v) {
        adapter.onAttentionClick(holder, bean, v);
    }
}
