/*
 * Fills the nine view fields of an address-row holder from its inflated row, and clears them again
 * on unbind. For each field, bind looks the id up with findRequiredView, whose description string
 * names the field in the error raised when the id is missing from the layout. castView then
 * converts the view to the field's declared type. unbind nulls the same nine fields so the holder
 * no longer references the row's views.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class PopAddressAdapter$ViewHolder$$ViewBinder<T extends PopAddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view that the holder's constructor hands to ButterKnife.bind, so every
   * lookup searches only that one row.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_address_selector, "field 'mImgAddressSelector'");
    target.mImgAddressSelector = finder.castView(view, R.id.img_address_selector, "field 'mImgAddressSelector'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tv_default, "field 'mTvDefault'");
    target.mTvDefault = finder.castView(view, R.id.tv_default, "field 'mTvDefault'");
    view = finder.findRequiredView(source, R.id.img_edit, "field 'mImgEdit'");
    target.mImgEdit = finder.castView(view, R.id.img_edit, "field 'mImgEdit'");
    // Here the id and the field name differ: the rl_container layout becomes mRootView, which the
    // adapter uses as the tap target for selecting a row.
    view = finder.findRequiredView(source, R.id.rl_container, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.rl_container, "field 'mRootView'");
    view = finder.findRequiredView(source, R.id.btn_set_default, "field 'mSetDefault'");
    target.mSetDefault = finder.castView(view, R.id.btn_set_default, "field 'mSetDefault'");
    view = finder.findRequiredView(source, R.id.img_delete, "field 'mImageDelete'");
    target.mImageDelete = finder.castView(view, R.id.img_delete, "field 'mImageDelete'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'mTvMobile'");
    target.mTvMobile = finder.castView(view, R.id.tv_mobile, "field 'mTvMobile'");
  }

  /**
   * Clears exactly the fields that bind set; a new field added to the holder needs a line in both
   * methods.
   */
  @Override public void unbind(T target) {
    target.mImgAddressSelector = null;
    target.mTvUserName = null;
    target.mTvAddress = null;
    target.mTvDefault = null;
    target.mImgEdit = null;
    target.mRootView = null;
    target.mSetDefault = null;
    target.mImageDelete = null;
    target.mTvMobile = null;
  }
}
