/*
 * Binds the five fields of GoodsAdapter.ViewHolder (goods image, title, like count, like icon and
 * nested RecyclerView) to views of a row found by R.id, and nulls them on unbind.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class GoodsAdapter$ViewHolder$$ViewBinder<T extends GoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the row lacks the id. castView then
    // casts to the field's type, so each id must name a view of that type.
    view = finder.findRequiredView(source, R.id.image_view_goods, "field 'mImageViewGoods'");
    target.mImageViewGoods = finder.castView(view, R.id.image_view_goods, "field 'mImageViewGoods'");
    view = finder.findRequiredView(source, R.id.text_view_goods_title, "field 'mTextViewGoodsTitle'");
    target.mTextViewGoodsTitle = finder.castView(view, R.id.text_view_goods_title, "field 'mTextViewGoodsTitle'");
    view = finder.findRequiredView(source, R.id.text_view_likes, "field 'mTextViewLikes'");
    target.mTextViewLikes = finder.castView(view, R.id.text_view_likes, "field 'mTextViewLikes'");
    view = finder.findRequiredView(source, R.id.image_view_like, "field 'mImageViewLike'");
    target.mImageViewLike = finder.castView(view, R.id.image_view_like, "field 'mImageViewLike'");
    view = finder.findRequiredView(source, R.id.recycler_view_goods, "field 'mRecyclerViewGoods'");
    target.mRecyclerViewGoods = finder.castView(view, R.id.recycler_view_goods, "field 'mRecyclerViewGoods'");
  }

  @Override public void unbind(T target) {
    target.mImageViewGoods = null;
    target.mTextViewGoodsTitle = null;
    target.mTextViewLikes = null;
    target.mImageViewLike = null;
    target.mRecyclerViewGoods = null;
  }
}
