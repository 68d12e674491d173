/*
 * Connects the eight views of one split-order row to a holder's fields. bind looks up each id in
 * the source view. Typed fields go through castView to match their declared type, while the two
 * plain View fields take the found view directly. unbind sets all eight fields to null, so the
 * holder no longer holds the row's views.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class OrderSplitAdapter$ViewHolder$$ViewBinder<T extends OrderSplitAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.tv_order_split_num, "field 'tvOrderSplitNum'");
    target.tvOrderSplitNum = finder.castView(view, R.id.tv_order_split_num, "field 'tvOrderSplitNum'");
    view = finder.findRequiredView(source, R.id.ll_order_split_num_container, "field 'llOrderSplitNumContainer'");
    target.llOrderSplitNumContainer = finder.castView(view, R.id.ll_order_split_num_container, "field 'llOrderSplitNumContainer'");
    view = finder.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.radio_button, "field 'radioButton'");
    target.radioButton = finder.castView(view, R.id.radio_button, "field 'radioButton'");
    // This is the nested list of item images for the sub-order; OrderSplitAdapter sets its layout
    // manager and adapter on every bind.
    view = finder.findRequiredView(source, R.id.recycler_view_orders, "field 'recyclerViewOrders'");
    target.recyclerViewOrders = finder.castView(view, R.id.recycler_view_orders, "field 'recyclerViewOrders'");
    view = finder.findRequiredView(source, R.id.tv_order_split_money, "field 'tvOrderSplitMoney'");
    target.tvOrderSplitMoney = finder.castView(view, R.id.tv_order_split_money, "field 'tvOrderSplitMoney'");
    // This is the last required lookup; an id missing from the row layout stops bind at that
    // point, before any later field is set.
    view = finder.findRequiredView(source, R.id.tv_order_split_youhui, "field 'tvOrderSplitYouhui'");
    target.tvOrderSplitYouhui = finder.castView(view, R.id.tv_order_split_youhui, "field 'tvOrderSplitYouhui'");
  }

  @Override public void unbind(T target) {
    target.view1 = null;
    target.tvOrderSplitNum = null;
    target.llOrderSplitNumContainer = null;
    target.view2 = null;
    target.radioButton = null;
    target.recyclerViewOrders = null;
    target.tvOrderSplitMoney = null;
    target.tvOrderSplitYouhui = null;
  }
}
