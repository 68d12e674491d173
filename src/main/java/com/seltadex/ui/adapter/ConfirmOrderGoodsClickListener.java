package com.seltadex.ui.adapter;

import android.view.View;

/**
 * Forwards the adapter, the row's holder and the clicked view to
 * ConfirmOrderGoodsAdapterNew.toggleTaxes.
 */
final class ConfirmOrderGoodsClickListener implements View.OnClickListener
{
    private final ConfirmOrderGoodsAdapterNew adapter;
    private final ConfirmOrderGoodsAdapterNew.ViewHolder holder;

    private ConfirmOrderGoodsClickListener(ConfirmOrderGoodsAdapterNew paramConfirmOrderGoodsAdapterNew, ConfirmOrderGoodsAdapterNew.ViewHolder paramViewHolder)
    {
        this.adapter = paramConfirmOrderGoodsAdapterNew;
        this.holder = paramViewHolder;
    }

    /**
     * Only way to build one, since the constructor is private.
     */
    public static View.OnClickListener create(ConfirmOrderGoodsAdapterNew paramConfirmOrderGoodsAdapterNew, ConfirmOrderGoodsAdapterNew.ViewHolder paramViewHolder)
    {
        return new ConfirmOrderGoodsClickListener(paramConfirmOrderGoodsAdapterNew, paramViewHolder);
    }

    public void onClick(View paramView)
    {
        this.adapter.toggleTaxes(this.holder, paramView);
    }
}
