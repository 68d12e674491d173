/*
 * Wires the six views of the four-image operating row into a ViewHolderFour by looking each one up
 * by resource id and casting it to the field's type. unbind clears the same six fields.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class ListOperatingAdapter$ViewHolderFour$$ViewBinder<T extends ListOperatingAdapter.ViewHolderFour> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each pair of calls does two things. It finds the view by id, and throws with the quoted
    // field name if the layout lacks it. It then casts the view to the field's declared type, so
    // every id below must exist in operate_layout_4.
    View view;
    view = finder.findRequiredView(source, R.id.image_view_operate_4_0, "field 'mImageViewOperate40'");
    target.mImageViewOperate40 = finder.castView(view, R.id.image_view_operate_4_0, "field 'mImageViewOperate40'");
    view = finder.findRequiredView(source, R.id.image_view_operate_4_1, "field 'mImageViewOperate41'");
    target.mImageViewOperate41 = finder.castView(view, R.id.image_view_operate_4_1, "field 'mImageViewOperate41'");
    view = finder.findRequiredView(source, R.id.linear_layout_operate_4_0, "field 'mLinearLayoutOperate40'");
    target.mLinearLayoutOperate40 = finder.castView(view, R.id.linear_layout_operate_4_0, "field 'mLinearLayoutOperate40'");
    view = finder.findRequiredView(source, R.id.image_view_operate_4_2, "field 'mImageViewOperate42'");
    target.mImageViewOperate42 = finder.castView(view, R.id.image_view_operate_4_2, "field 'mImageViewOperate42'");
    view = finder.findRequiredView(source, R.id.image_view_operate_4_3, "field 'mImageViewOperate43'");
    target.mImageViewOperate43 = finder.castView(view, R.id.image_view_operate_4_3, "field 'mImageViewOperate43'");
    view = finder.findRequiredView(source, R.id.linear_layout_operate_4_1, "field 'mLinearLayoutOperate41'");
    target.mLinearLayoutOperate41 = finder.castView(view, R.id.linear_layout_operate_4_1, "field 'mLinearLayoutOperate41'");
  }

  @Override
  public void unbind(T target) {
    // Setting the fields to null drops the holder's references to the row's views, undoing bind.
    target.mImageViewOperate40 = null;
    target.mImageViewOperate41 = null;
    target.mLinearLayoutOperate40 = null;
    target.mImageViewOperate42 = null;
    target.mImageViewOperate43 = null;
    target.mLinearLayoutOperate41 = null;
  }
}
