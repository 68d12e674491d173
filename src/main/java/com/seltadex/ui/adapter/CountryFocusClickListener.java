/*
 * Turns a click on a country grid cell into a call back into
 * MoreCountryGvAdapter.onAttentionClick, carrying the cell's view holder, its data bean and the
 * clicked view. The adapter decides what the click does; this class only keeps the three
 * references fixed when it is made.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.mode.MoreCountryGv;

final class CountryFocusClickListener implements View.OnClickListener {
    private final MoreCountryGvAdapter adapter;
    private final MoreCountryGvAdapter.ViewHolder holder;
    private final MoreCountryGv.DataBean bean;

    private CountryFocusClickListener(MoreCountryGvAdapter adapter,
                                      MoreCountryGvAdapter.ViewHolder holder,
                                      MoreCountryGv.DataBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    /**
     * Static factory; the constructor is private, so this is the only way to build one.
     */
    public static View.OnClickListener create(MoreCountryGvAdapter adapter,
                                              MoreCountryGvAdapter.ViewHolder holder,
                                              MoreCountryGv.DataBean bean) {
        return new CountryFocusClickListener(adapter, holder, bean);
    }

    @Override
    public void onClick(View v) {
        adapter.onAttentionClick(holder, bean, v);
    }
}
