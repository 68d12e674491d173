/*
 * Click handler for a sale row that passes the captured holder and entity, plus the tapped view,
 * to adapter.checkLoginAndFocus. That method makes every decision, and this class holds no logic
 * of its own. Instances come only from the static create factory, because the constructor is
 * private.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.mode.homemodel.Sale;

final class SaleItemClickListener implements View.OnClickListener
{
    private final SaleAdapter adapter;
    private final SaleAdapter.ViewHolder holder;
    private final Sale.DataEntity entity;

    private SaleItemClickListener(SaleAdapter adapter, SaleAdapter.ViewHolder holder, Sale.DataEntity entity)
    {
        this.adapter = adapter;
        this.holder = holder;
        this.entity = entity;
    }

    public static View.OnClickListener create(SaleAdapter adapter, SaleAdapter.ViewHolder holder, Sale.DataEntity entity)
    {
        return new SaleItemClickListener(adapter, holder, entity);
    }

    private static View.OnClickListener createInternal(SaleAdapter adapter, SaleAdapter.ViewHolder holder, Sale.DataEntity entity)
    {
        return new SaleItemClickListener(adapter, holder, entity);
    }

    @Override
    public void onClick(View view)
    {
        adapter.checkLoginAndFocus(holder, entity, view);
    }
}
