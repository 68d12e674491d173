/*
 * Wraps one sale row as a TaskAction, so that adapter.focusAfterLogin can run later when doIt is
 * called. doIt uses the holder and entity captured by create, not whatever the row shows at that
 * moment. The constructor is private, so create is the only way to build one.
 */
package com.seltadex.ui.adapter;

import com.seltadex.mode.homemodel.Sale;
import com.seltadex.utils.TaskAction;

final class SaleDoItTask implements TaskAction
{
    private final SaleAdapter adapter;
    private final SaleAdapter.ViewHolder holder;
    private final Sale.DataEntity entity;

    private SaleDoItTask(SaleAdapter adapter, SaleAdapter.ViewHolder holder, Sale.DataEntity entity)
    {
        this.adapter = adapter;
        this.holder = holder;
        this.entity = entity;
    }

    public static TaskAction create(SaleAdapter adapter, SaleAdapter.ViewHolder holder, Sale.DataEntity entity)
    {
        return new SaleDoItTask(adapter, holder, entity);
    }

    private static TaskAction createInternal(SaleAdapter adapter, SaleAdapter.ViewHolder holder, Sale.DataEntity entity)
    {
        return new SaleDoItTask(adapter, holder, entity);
    }

    @Override
    public void doIt()
    {
        adapter.focusAfterLogin(holder, entity);
    }
}
