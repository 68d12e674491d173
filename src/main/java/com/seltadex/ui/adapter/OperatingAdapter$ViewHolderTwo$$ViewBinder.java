/*
 * Connects the two-image row holder's two images and its linear layout to the row's views by id,
 * and releases them on unbind.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class OperatingAdapter$ViewHolderTwo$$ViewBinder<T extends OperatingAdapter.ViewHolderTwo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field name when an id is absent from source. castView
    // then casts the view to the field's type, ImageView or LinearLayout.
    target.mImageViewOperate20 = finder.castView((View) finder.findRequiredView(source, R.id.image_view_operate_2_0, "field 'mImageViewOperate20'"), R.id.image_view_operate_2_0, "field 'mImageViewOperate20'");
    target.mImageViewOperate21 = finder.castView((View) finder.findRequiredView(source, R.id.image_view_operate_2_1, "field 'mImageViewOperate21'"), R.id.image_view_operate_2_1, "field 'mImageViewOperate21'");
    target.mLinearLayoutOperate2 = finder.castView((View) finder.findRequiredView(source, R.id.linear_layout_operate_2, "field 'mLinearLayoutOperate2'"), R.id.linear_layout_operate_2, "field 'mLinearLayoutOperate2'");
  }

  @Override
  public void unbind(T target) {
    target.mImageViewOperate20 = null;
    target.mImageViewOperate21 = null;
    target.mLinearLayoutOperate2 = null;
  }
}
