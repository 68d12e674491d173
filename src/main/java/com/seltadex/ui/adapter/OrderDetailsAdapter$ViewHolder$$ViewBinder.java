/*
 * Copies the eight row views of an order-details item into the matching fields of an
 * OrderDetailsAdapter.ViewHolder, and clears them again. ButterKnife calls bind with a finder and
 * a source view when the holder is built. It calls unbind to drop those references. Both methods
 * cover the same fields, so a field added to one belongs in the other.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class OrderDetailsAdapter$ViewHolder$$ViewBinder<T extends OrderDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id under source and is required, so a layout missing any of these
   * ids fails here with the quoted field name in the error instead of leaving a null field.
   * castView then gives the view the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_order_details_ic, "field 'imgOrderDetailsIc'");
    target.imgOrderDetailsIc = finder.castView(view, R.id.img_order_details_ic, "field 'imgOrderDetailsIc'");
    view = finder.findRequiredView(source, R.id.tv_order_details_goods_name, "field 'tvOrderDetailsGoodsName'");
    target.tvOrderDetailsGoodsName = finder.castView(view, R.id.tv_order_details_goods_name, "field 'tvOrderDetailsGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_order_detials_goods_price, "field 'tvOrderDetialsGoodsPrice'");
    target.tvOrderDetialsGoodsPrice = finder.castView(view, R.id.tv_order_detials_goods_price, "field 'tvOrderDetialsGoodsPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_details_goods_count1, "field 'tvOrderDetailsGoodsCount1'");
    target.tvOrderDetailsGoodsCount1 = finder.castView(view, R.id.tv_order_details_goods_count1, "field 'tvOrderDetailsGoodsCount1'");
    view = finder.findRequiredView(source, R.id.tv_order_details_goods_count2, "field 'tvOrderDetailsGoodsCount2'");
    target.tvOrderDetailsGoodsCount2 = finder.castView(view, R.id.tv_order_details_goods_count2, "field 'tvOrderDetailsGoodsCount2'");
    view = finder.findRequiredView(source, R.id.tv_order_details_goods_state, "field 'tvOrderDetailsGoodsState'");
    target.tvOrderDetailsGoodsState = finder.castView(view, R.id.tv_order_details_goods_state, "field 'tvOrderDetailsGoodsState'");
    view = finder.findRequiredView(source, R.id.rl_container, "field 'contianer'");
    target.contianer = finder.castView(view, R.id.rl_container, "field 'contianer'");
    view = finder.findRequiredView(source, R.id.parent_container, "field 'parentContainer'");
    target.parentContainer = finder.castView(view, R.id.parent_container, "field 'parentContainer'");
  }

  /**
   * Sets every bound field back to null so the holder no longer keeps this row's views.
   */
  @Override public void unbind(T target) {
    target.imgOrderDetailsIc = null;
    target.tvOrderDetailsGoodsName = null;
    target.tvOrderDetialsGoodsPrice = null;
    target.tvOrderDetailsGoodsCount1 = null;
    target.tvOrderDetailsGoodsCount2 = null;
    target.tvOrderDetailsGoodsState = null;
    target.contianer = null;
    target.parentContainer = null;
  }
}
