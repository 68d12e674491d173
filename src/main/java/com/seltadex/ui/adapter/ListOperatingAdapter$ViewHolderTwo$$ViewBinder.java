/*
 * Binds the two image views and the linear layout of the two-image operating row into a
 * ViewHolderTwo by resource id, and clears all three on unbind.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class ListOperatingAdapter$ViewHolderTwo$$ViewBinder<T extends ListOperatingAdapter.ViewHolderTwo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every id is required, and a lookup that finds nothing throws with the quoted field name.
    // castView then turns the found view into the field's type, ImageView or LinearLayout.
    view = finder.findRequiredView(source, R.id.image_view_operate_2_0, "field 'mImageViewOperate20'");
    target.mImageViewOperate20 = finder.castView(view, R.id.image_view_operate_2_0, "field 'mImageViewOperate20'");
    view = finder.findRequiredView(source, R.id.image_view_operate_2_1, "field 'mImageViewOperate21'");
    target.mImageViewOperate21 = finder.castView(view, R.id.image_view_operate_2_1, "field 'mImageViewOperate21'");
    view = finder.findRequiredView(source, R.id.linear_layout_operate_2, "field 'mLinearLayoutOperate2'");
    target.mLinearLayoutOperate2 = finder.castView(view, R.id.linear_layout_operate_2, "field 'mLinearLayoutOperate2'");
  }

  @Override
  public void unbind(T target) {
    target.mImageViewOperate20 = null;
    target.mImageViewOperate21 = null;
    target.mLinearLayoutOperate2 = null;
  }
}
