/*
 * Fills and clears the eight views of an order goods row holder: image, name, price, two count
 * texts, decrease and increase buttons, and the stepper container. ButterKnife calls bind when the
 * holder is built and unbind to release them; both list the same fields.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class OrderGoodsAdapter$ViewHolder$$ViewBinder<T extends OrderGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is required, so a layout without one fails here with the quoted field name, and
   * castView gives each view its field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_main, "field 'mImgMain'");
    target.mImgMain = finder.castView(view, R.id.img_main, "field 'mImgMain'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.tv_num, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.tv_num_delete, "field 'mTvNumDelete'");
    target.mTvNumDelete = finder.castView(view, R.id.tv_num_delete, "field 'mTvNumDelete'");
    view = finder.findRequiredView(source, R.id.tv_num2, "field 'mTvNum2'");
    target.mTvNum2 = finder.castView(view, R.id.tv_num2, "field 'mTvNum2'");
    view = finder.findRequiredView(source, R.id.tv_num_add, "field 'mTvNumAdd'");
    target.mTvNumAdd = finder.castView(view, R.id.tv_num_add, "field 'mTvNumAdd'");
    view = finder.findRequiredView(source, R.id.num_container, "field 'mNumContainer'");
    target.mNumContainer = finder.castView(view, R.id.num_container, "field 'mNumContainer'");
  }

  @Override public void unbind(T target) {
    target.mImgMain = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvNum = null;
    target.mTvNumDelete = null;
    target.mTvNum2 = null;
    target.mTvNumAdd = null;
    target.mNumContainer = null;
  }
}
