/*
 * Binds the four views of one goods row into an AfterSaleShopAdapter.ViewHolder and clears them
 * again. bind finds each required view by id and casts it to the field's type, failing with the
 * quoted field description if the id is missing or the type does not match. unbind sets the same
 * four fields to null.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class AfterSaleShopAdapter$ViewHolder$$ViewBinder<T extends AfterSaleShopAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
