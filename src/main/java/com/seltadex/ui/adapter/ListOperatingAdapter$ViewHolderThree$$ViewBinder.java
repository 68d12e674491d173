/*
 * Binds the three image views of the three-image operating row into a ViewHolderThree by resource
 * id, and clears them again on unbind.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class ListOperatingAdapter$ViewHolderThree$$ViewBinder<T extends ListOperatingAdapter.ViewHolderThree> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so operate_layout_3 must contain all three ids or binding throws
    // before the holder can be used. The found view is then cast to ImageView, the type of the
    // field.
    view = finder.findRequiredView(source, R.id.image_view_operate_3_0, "field 'mImageViewOperate30'");
    target.mImageViewOperate30 = finder.castView(view, R.id.image_view_operate_3_0, "field 'mImageViewOperate30'");
    view = finder.findRequiredView(source, R.id.image_view_operate_3_1, "field 'mImageViewOperate31'");
    target.mImageViewOperate31 = finder.castView(view, R.id.image_view_operate_3_1, "field 'mImageViewOperate31'");
    view = finder.findRequiredView(source, R.id.image_view_operate_3_2, "field 'mImageViewOperate32'");
    target.mImageViewOperate32 = finder.castView(view, R.id.image_view_operate_3_2, "field 'mImageViewOperate32'");
  }

  @Override
  public void unbind(T target) {
    // Clears the references set in bind.
    target.mImageViewOperate30 = null;
    target.mImageViewOperate31 = null;
    target.mImageViewOperate32 = null;
  }
}
