/*
 * Fills the title, image, price and overlay fields of a MyLikeGoodsAdapter.ViewHolder by view id,
 * and sets all four back to null on unbind.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class MyLikeGoodsAdapter$ViewHolder$$ViewBinder<T extends MyLikeGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an id is missing, findRequiredView fails and reports the quoted field name. castView then
    // gives each view the type its field declares.
    view = finder.findRequiredView(source, R.id.item_tv_mylikegoods_text, "field 'itemText'");
    target.itemText = finder.castView(view, R.id.item_tv_mylikegoods_text, "field 'itemText'");
    view = finder.findRequiredView(source, R.id.item_mylikegoods_pic, "field 'itemImg'");
    target.itemImg = finder.castView(view, R.id.item_mylikegoods_pic, "field 'itemImg'");
    view = finder.findRequiredView(source, R.id.item_tv_mylikegoods_money, "field 'itemMoney'");
    target.itemMoney = finder.castView(view, R.id.item_tv_mylikegoods_money, "field 'itemMoney'");
    view = finder.findRequiredView(source, R.id.text_view_del_bg, "field 'textViewDelBg'");
    target.textViewDelBg = finder.castView(view, R.id.text_view_del_bg, "field 'textViewDelBg'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.itemText = null;
    target.itemImg = null;
    target.itemMoney = null;
    target.textViewDelBg = null;
  }
}
