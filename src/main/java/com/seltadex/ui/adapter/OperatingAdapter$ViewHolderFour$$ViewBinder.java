/*
 * Wires the six view fields of the four-image row holder to views found by id in an inflated row,
 * and clears them again. bind runs when the holder's constructor calls ButterKnife.bind, and
 * unbind reverses it.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class OperatingAdapter$ViewHolderFour$$ViewBinder<T extends OperatingAdapter.ViewHolderFour> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each line looks the id up in source and fails with the quoted field name if the id is
    // absent. It then casts the view to the field's declared type, so a layout missing any of
    // these ids stops binding at that line.
    target.mImageViewOperate40 = finder.castView((View) finder.findRequiredView(source, R.id.image_view_operate_4_0, "field 'mImageViewOperate40'"), R.id.image_view_operate_4_0, "field 'mImageViewOperate40'");
    target.mImageViewOperate41 = finder.castView((View) finder.findRequiredView(source, R.id.image_view_operate_4_1, "field 'mImageViewOperate41'"), R.id.image_view_operate_4_1, "field 'mImageViewOperate41'");
    target.mLinearLayoutOperate40 = finder.castView((View) finder.findRequiredView(source, R.id.linear_layout_operate_4_0, "field 'mLinearLayoutOperate40'"), R.id.linear_layout_operate_4_0, "field 'mLinearLayoutOperate40'");
    target.mImageViewOperate42 = finder.castView((View) finder.findRequiredView(source, R.id.image_view_operate_4_2, "field 'mImageViewOperate42'"), R.id.image_view_operate_4_2, "field 'mImageViewOperate42'");
    target.mImageViewOperate43 = finder.castView((View) finder.findRequiredView(source, R.id.image_view_operate_4_3, "field 'mImageViewOperate43'"), R.id.image_view_operate_4_3, "field 'mImageViewOperate43'");
    target.mLinearLayoutOperate41 = finder.castView((View) finder.findRequiredView(source, R.id.linear_layout_operate_4_1, "field 'mLinearLayoutOperate41'"), R.id.linear_layout_operate_4_1, "field 'mLinearLayoutOperate41'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the holder's references to the row's views.
    target.mImageViewOperate40 = null;
    target.mImageViewOperate41 = null;
    target.mLinearLayoutOperate40 = null;
    target.mImageViewOperate42 = null;
    target.mImageViewOperate43 = null;
    target.mLinearLayoutOperate41 = null;
  }
}
