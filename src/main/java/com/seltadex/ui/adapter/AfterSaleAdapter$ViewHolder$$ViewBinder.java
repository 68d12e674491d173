/*
 * Binds the views of one after-sale order row into an AfterSaleAdapter.ViewHolder and clears them
 * in unbind. Each required view is found by id. The two divider lines are stored as plain View
 * with no cast, and the rest are cast to their field types. A missing id or a wrong type fails
 * with the quoted field description.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.MyListView;

public class AfterSaleAdapter$ViewHolder$$ViewBinder<T extends AfterSaleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_order_line_0, "field 'mItemOrderLine0'");
    target.mItemOrderLine0 = view;
    view = finder.findRequiredView(source, R.id.text_view_order_num, "field 'mTextViewOrderNum'");
    target.mTextViewOrderNum = finder.castView(view, R.id.text_view_order_num, "field 'mTextViewOrderNum'");
    view = finder.findRequiredView(source, R.id.text_view_order_state, "field 'mTextViewOrderState'");
    target.mTextViewOrderState = finder.castView(view, R.id.text_view_order_state, "field 'mTextViewOrderState'");
    view = finder.findRequiredView(source, R.id.item_order_line_1, "field 'mItemOrderLine1'");
    target.mItemOrderLine1 = view;
    view = finder.findRequiredView(source, R.id.list_view_order_goods, "field 'mListViewOrderGoods'");
    target.mListViewOrderGoods = finder.castView(view, R.id.list_view_order_goods, "field 'mListViewOrderGoods'");
    view = finder.findRequiredView(source, R.id.text_view_order_price, "field 'mTextViewOrderPrice'");
    target.mTextViewOrderPrice = finder.castView(view, R.id.text_view_order_price, "field 'mTextViewOrderPrice'");
    view = finder.findRequiredView(source, R.id.button_right, "field 'mButtonRight'");
    target.mButtonRight = finder.castView(view, R.id.button_right, "field 'mButtonRight'");
  }

  /**
   * Sets to null all seven fields that bind fills.
   */
  @Override public void unbind(T target) {
    target.mItemOrderLine0 = null;
    target.mTextViewOrderNum = null;
    target.mTextViewOrderState = null;
    target.mItemOrderLine1 = null;
    target.mListViewOrderGoods = null;
    target.mTextViewOrderPrice = null;
    target.mButtonRight = null;
  }
}
