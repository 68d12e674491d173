/*
 * Fills and clears the two views of an image tile holder, the picture and its delete button;
 * ButterKnife calls bind when the holder is built and unbind to release them.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class OrderEvaluationImageAdapter$ViewHolder$$ViewBinder<T extends OrderEvaluationImageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Both ids are required, so a missing one fails with the quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view_order_evaluation, "field 'mImageVew'");
    target.mImageVew = finder.castView(view, R.id.image_view_order_evaluation, "field 'mImageVew'");
    view = finder.findRequiredView(source, R.id.image_view_order_evaluation_del, "field 'mImageViewDel'");
    target.mImageViewDel = finder.castView(view, R.id.image_view_order_evaluation_del, "field 'mImageViewDel'");
  }

  @Override public void unbind(T target) {
    target.mImageVew = null;
    target.mImageViewDel = null;
  }
}
