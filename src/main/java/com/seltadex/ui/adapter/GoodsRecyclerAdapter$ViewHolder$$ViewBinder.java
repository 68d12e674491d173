/*
 * Fills the five view fields of a GoodsRecyclerAdapter.ViewHolder from a product card's view
 * hierarchy, and nulls them on unbind. Each id is looked up as a required view and cast to the
 * field's type. This happens from the holder's constructor, which runs before bindHolder touches
 * any field.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class GoodsRecyclerAdapter$ViewHolder$$ViewBinder<T extends GoodsRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A card layout that lacks any of the five ids stops binding at the first missing required view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view_goods_recycler, "field 'mImageViewGoodsRecycler'");
    target.mImageViewGoodsRecycler = finder.castView(view, R.id.image_view_goods_recycler, "field 'mImageViewGoodsRecycler'");
    view = finder.findRequiredView(source, R.id.text_view_goods_recycler_title, "field 'mTextViewGoodsRecyclerTitle'");
    target.mTextViewGoodsRecyclerTitle = finder.castView(view, R.id.text_view_goods_recycler_title, "field 'mTextViewGoodsRecyclerTitle'");
    view = finder.findRequiredView(source, R.id.text_view_goods_recycler_price, "field 'mTextViewGoodsRecyclerPrice'");
    target.mTextViewGoodsRecyclerPrice = finder.castView(view, R.id.text_view_goods_recycler_price, "field 'mTextViewGoodsRecyclerPrice'");
    view = finder.findRequiredView(source, R.id.text_view_goods_recycler_price_old, "field 'mTextViewGoodsRecyclerPriceOld'");
    target.mTextViewGoodsRecyclerPriceOld = finder.castView(view, R.id.text_view_goods_recycler_price_old, "field 'mTextViewGoodsRecyclerPriceOld'");
    view = finder.findRequiredView(source, R.id.relative_price, "field 'mRelativePrice'");
    target.mRelativePrice = finder.castView(view, R.id.relative_price, "field 'mRelativePrice'");
  }

  /**
   * Releases all five view references so that the holder no longer keeps the card's views.
   */
  @Override public void unbind(T target) {
    target.mImageViewGoodsRecycler = null;
    target.mTextViewGoodsRecyclerTitle = null;
    target.mTextViewGoodsRecyclerPrice = null;
    target.mTextViewGoodsRecyclerPriceOld = null;
    target.mRelativePrice = null;
  }
}
