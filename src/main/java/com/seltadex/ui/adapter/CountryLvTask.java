/*
 * Defers an attention toggle for one country list row: creating it does nothing, and only doIt
 * calls MoreCountryLvAdapter.onAttentionToggle with the holder and bean captured at creation. This
 * lets the toggle be passed around as a TaskAction.
 */
package com.seltadex.ui.adapter;

import com.seltadex.mode.MoreCountryLv;
import com.seltadex.utils.TaskAction;

final class CountryLvTask implements TaskAction {
    private final MoreCountryLvAdapter adapter;
    private final MoreCountryLvAdapter.ViewHolder holder;
    private final MoreCountryLv.DataBean bean;

    private CountryLvTask(MoreCountryLvAdapter adapter,
                          MoreCountryLvAdapter.ViewHolder holder,
                          MoreCountryLv.DataBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    /**
     * The only way to construct one, as the constructor is private.
     */
    public static TaskAction create(MoreCountryLvAdapter adapter,
                                    MoreCountryLvAdapter.ViewHolder holder,
                                    MoreCountryLv.DataBean bean) {
        return new CountryLvTask(adapter, holder, bean);
    }

    @Override
    public void doIt() {
        adapter.onAttentionToggle(holder, bean);
    }
}
