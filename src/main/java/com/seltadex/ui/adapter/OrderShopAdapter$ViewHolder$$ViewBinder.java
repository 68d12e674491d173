/*
 * Wires the four views of an order item row to a holder's fields and clears them again. bind looks
 * up each view by id in the source, casts it to the field's type and stores it, and unbind sets
 * the same four fields back to null.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class OrderShopAdapter$ViewHolder$$ViewBinder<T extends OrderShopAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the row
    // layout.
    view = finder.findRequiredView(source, R.id.imgOrderShop, "field 'mImgOrderShop'");
    target.mImgOrderShop = finder.castView(view, R.id.imgOrderShop, "field 'mImgOrderShop'");
    view = finder.findRequiredView(source, R.id.tvOrderShopDesc, "field 'mTvOrderShopDesc'");
    target.mTvOrderShopDesc = finder.castView(view, R.id.tvOrderShopDesc, "field 'mTvOrderShopDesc'");
    view = finder.findRequiredView(source, R.id.tvOrderShopPrice, "field 'mTvOrderShopPrice'");
    target.mTvOrderShopPrice = finder.castView(view, R.id.tvOrderShopPrice, "field 'mTvOrderShopPrice'");
    view = finder.findRequiredView(source, R.id.tvOrderShopNum, "field 'mTvOrderShopNum'");
    target.mTvOrderShopNum = finder.castView(view, R.id.tvOrderShopNum, "field 'mTvOrderShopNum'");
  }

  @Override public void unbind(T target) {
    target.mImgOrderShop = null;
    target.mTvOrderShopDesc = null;
    target.mTvOrderShopPrice = null;
    target.mTvOrderShopNum = null;
  }
}
