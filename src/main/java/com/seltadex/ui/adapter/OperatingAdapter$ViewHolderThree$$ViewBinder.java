/*
 * Connects the three image fields of the three-image row holder to the row's views by id, and
 * releases them on unbind.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class OperatingAdapter$ViewHolderThree$$ViewBinder<T extends OperatingAdapter.ViewHolderThree> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The three lookups run in order. The first id not found in source ends binding with an error
    // naming that field, and castView casts each result to ImageView.
    target.mImageViewOperate30 = finder.castView((View) finder.findRequiredView(source, R.id.image_view_operate_3_0, "field 'mImageViewOperate30'"), R.id.image_view_operate_3_0, "field 'mImageViewOperate30'");
    target.mImageViewOperate31 = finder.castView((View) finder.findRequiredView(source, R.id.image_view_operate_3_1, "field 'mImageViewOperate31'"), R.id.image_view_operate_3_1, "field 'mImageViewOperate31'");
    target.mImageViewOperate32 = finder.castView((View) finder.findRequiredView(source, R.id.image_view_operate_3_2, "field 'mImageViewOperate32'"), R.id.image_view_operate_3_2, "field 'mImageViewOperate32'");
  }

  @Override
  public void unbind(T target) {
    target.mImageViewOperate30 = null;
    target.mImageViewOperate31 = null;
    target.mImageViewOperate32 = null;
  }
}
