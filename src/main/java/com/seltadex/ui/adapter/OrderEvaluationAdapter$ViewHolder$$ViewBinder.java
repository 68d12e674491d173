/*
 * Fills and clears the three views of an evaluation row holder: goods image, text input and image
 * grid. ButterKnife calls bind when the holder is built and unbind to release the views.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class OrderEvaluationAdapter$ViewHolder$$ViewBinder<T extends OrderEvaluationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required, so a layout without one fails here with the quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view_goods, "field 'mImageViewGoods'");
    target.mImageViewGoods = finder.castView(view, R.id.image_view_goods, "field 'mImageViewGoods'");
    view = finder.findRequiredView(source, R.id.edit_text_order_evaluation, "field 'mEditTextOrderEvaluation'");
    target.mEditTextOrderEvaluation = finder.castView(view, R.id.edit_text_order_evaluation, "field 'mEditTextOrderEvaluation'");
    view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.grid_view, "field 'mGridView'");
  }

  @Override public void unbind(T target) {
    target.mImageViewGoods = null;
    target.mEditTextOrderEvaluation = null;
    target.mGridView = null;
  }
}
