/*
 * Ties a click on one ConfirmOrderGoodsAdapterNew row to toggleTaxes, passing that row's holder so
 * the adapter knows which row was clicked.
 */
package com.seltadex.ui.adapter;

import android.view.View;

/**
 * Forwards the adapter, the row's holder and the clicked view to
 * ConfirmOrderGoodsAdapterNew.toggleTaxes.
 */
final class ConfirmOrderGoodsClickListener implements View.OnClickListener
{
    private final ConfirmOrderGoodsAdapterNew adapter;
    /**
     * The row is identified by its holder, not by a position, so the click acts on whatever the
     * holder is showing when it happens.
     */
    private final ConfirmOrderGoodsAdapterNew.ViewHolder holder;

    private ConfirmOrderGoodsClickListener(ConfirmOrderGoodsAdapterNew adapter, ConfirmOrderGoodsAdapterNew.ViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Each call makes a new listener for the given holder.
     */
    public static View.OnClickListener create(ConfirmOrderGoodsAdapterNew adapter, ConfirmOrderGoodsAdapterNew.ViewHolder holder)
    {
        return new ConfirmOrderGoodsClickListener(adapter, holder);
    }

    public void onClick(View view)
    {
        this.adapter.toggleTaxes(this.holder, view);
    }
}
