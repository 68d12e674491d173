/*
 * Connects the six views of a product row to their holder fields. bind looks up each id in the
 * source and casts the view to the field's type, and unbind clears every field.
 */
package com.seltadex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.seltadex.R;

public class MiaoGoodsProductAdapter$ViewHolder$$ViewBinder<T extends MiaoGoodsProductAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout missing any of the six ids makes binding fail
   * instead of leaving a field null; the quoted field name labels that failure.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.recycler_view_header, "field 'mRecyclerViewHeader'");
    target.mRecyclerViewHeader = finder.castView(view, R.id.recycler_view_header, "field 'mRecyclerViewHeader'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views, so a holder that is kept
   * does not keep the layout alive.
   */
  @Override public void unbind(T target) {
    target.mImageViewGoods = null;
    target.mTextViewGoodsTitle = null;
    target.mTextViewLikes = null;
    target.mImageViewLike = null;
    target.mRecyclerViewGoods = null;
    target.mRecyclerViewHeader = null;
  }
}
