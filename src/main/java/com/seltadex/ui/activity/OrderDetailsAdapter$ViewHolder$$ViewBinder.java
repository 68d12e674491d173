/*
 * Binds the eight view fields of OrderDetailsAdapter.ViewHolder to views in an inflated row, and
 * clears them again. bind looks up each id with findRequiredView, which fails with the given field
 * description if the id is missing from the layout. castView then returns the view as the field's
 * declared type. unbind nulls the same eight fields so the holder no longer references the views.
 * ButterKnife.bind in the ViewHolder constructor is what reaches bind.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class OrderDetailsAdapter$ViewHolder$$ViewBinder<T extends OrderDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each find and cast pair must name the same id, or a
    // field gets the wrong view.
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
    // The description quotes the holder's field name contianer exactly as spelled, so error
    // messages point at that field.
    view = finder.findRequiredView(source, R.id.rl_container, "field 'contianer'");
    target.contianer = finder.castView(view, R.id.rl_container, "field 'contianer'");
    view = finder.findRequiredView(source, R.id.parent_container, "field 'parentContainer'");
    target.parentContainer = finder.castView(view, R.id.parent_container, "field 'parentContainer'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here. A field added to one method needs the matching line
    // in the other.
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
