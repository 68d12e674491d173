/*
 * Fills the name, count, picture and follow-button fields of a MoreCountryLvAdapter.ViewHolder by
 * view id, and sets all four back to null on unbind.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class MoreCountryLvAdapter$ViewHolder$$ViewBinder<T extends MoreCountryLvAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must exist in the row layout. If one is missing, findRequiredView fails and reports
    // the quoted field name; castView gives each view its field's type.
    view = finder.findRequiredView(source, R.id.tv_tab_name, "field 'itemName'");
    target.itemName = finder.castView(view, R.id.tv_tab_name, "field 'itemName'");
    view = finder.findRequiredView(source, R.id.tv_tab_num, "field 'itemNum'");
    target.itemNum = finder.castView(view, R.id.tv_tab_num, "field 'itemNum'");
    view = finder.findRequiredView(source, R.id.imgv_tab_pic, "field 'itemPic'");
    target.itemPic = finder.castView(view, R.id.imgv_tab_pic, "field 'itemPic'");
    view = finder.findRequiredView(source, R.id.imgv_tab_focus, "field 'itemFocus'");
    target.itemFocus = finder.castView(view, R.id.imgv_tab_focus, "field 'itemFocus'");
  }

  @Override public void unbind(T target) {
    target.itemName = null;
    target.itemNum = null;
    target.itemPic = null;
    target.itemFocus = null;
  }
}
