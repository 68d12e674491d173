/*
 * Binds the views of one address list row into an AddrAdapter.ViewHolder and clears them again.
 * bind looks up each required view by its resource id in the source, casts it to the holder
 * field's declared type and stores it. unbind sets the same nine fields back to null. ButterKnife
 * runs bind from the holder's constructor, so every field is set before getView reads it.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class AddrAdapter$ViewHolder$$ViewBinder<T extends AddrAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls follows one pattern. findRequiredView fails, quoting the field description,
   * if the id is not in the row layout, and castView fails the same way if the view is not of the
   * field's type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_isDefualt_addr_list, "field 'imgIsDefualtAddrList'");
    target.imgIsDefualtAddrList = finder.castView(view, R.id.img_isDefualt_addr_list, "field 'imgIsDefualtAddrList'");
    view = finder.findRequiredView(source, R.id.tv_addr_name_list, "field 'tvAddrNameList'");
    target.tvAddrNameList = finder.castView(view, R.id.tv_addr_name_list, "field 'tvAddrNameList'");
    view = finder.findRequiredView(source, R.id.tv_addr_phone_num_list, "field 'tvAddrPhoneNumData'");
    target.tvAddrPhoneNumData = finder.castView(view, R.id.tv_addr_phone_num_list, "field 'tvAddrPhoneNumData'");
    view = finder.findRequiredView(source, R.id.tv_addr_list, "field 'tvAddrList'");
    target.tvAddrList = finder.castView(view, R.id.tv_addr_list, "field 'tvAddrList'");
    view = finder.findRequiredView(source, R.id.img_edit_list, "field 'imgEditList'");
    target.imgEditList = finder.castView(view, R.id.img_edit_list, "field 'imgEditList'");
    view = finder.findRequiredView(source, R.id.img_delete_list, "field 'deleteAddress'");
    target.deleteAddress = finder.castView(view, R.id.img_delete_list, "field 'deleteAddress'");
    view = finder.findRequiredView(source, R.id.tv_addr_card, "field 'tvAddrCard'");
    target.tvAddrCard = finder.castView(view, R.id.tv_addr_card, "field 'tvAddrCard'");
    view = finder.findRequiredView(source, R.id.tv_un_renzheng, "field 'tvUnRenzheng'");
    target.tvUnRenzheng = finder.castView(view, R.id.tv_un_renzheng, "field 'tvUnRenzheng'");
    view = finder.findRequiredView(source, R.id.tv_addr_card_num_list, "field 'tvAddrCardNumList'");
    target.tvAddrCardNumList = finder.castView(view, R.id.tv_addr_card_num_list, "field 'tvAddrCardNumList'");
  }

  /**
   * Drops the references so the holder no longer keeps the row's views; any read of these fields
   * afterwards gets null.
   */
  @Override public void unbind(T target) {
    target.imgIsDefualtAddrList = null;
    target.tvAddrNameList = null;
    target.tvAddrPhoneNumData = null;
    target.tvAddrList = null;
    target.imgEditList = null;
    target.deleteAddress = null;
    target.tvAddrCard = null;
    target.tvUnRenzheng = null;
    target.tvAddrCardNumList = null;
  }
}
