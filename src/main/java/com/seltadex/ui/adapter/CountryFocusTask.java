/*
 * Wraps an attention toggle for one country grid cell as a TaskAction, so the toggle can be handed
 * off and run later. Creating it does nothing; only doIt calls onAttentionToggle on the adapter
 * with the holder and bean captured here.
 */
package com.seltadex.ui.adapter;

import com.seltadex.mode.MoreCountryGv;
import com.seltadex.utils.TaskAction;

final class CountryFocusTask implements TaskAction {
    private final MoreCountryGvAdapter adapter;
    private final MoreCountryGvAdapter.ViewHolder holder;
    private final MoreCountryGv.DataBean bean;

    private CountryFocusTask(MoreCountryGvAdapter adapter,
                             MoreCountryGvAdapter.ViewHolder holder,
                             MoreCountryGv.DataBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static TaskAction create(MoreCountryGvAdapter adapter,
                                    MoreCountryGvAdapter.ViewHolder holder,
                                    MoreCountryGv.DataBean bean) {
        return new CountryFocusTask(adapter, holder, bean);
    }

    @Override
    public void doIt() {
        adapter.onAttentionToggle(holder, bean);
    }
}
