/*
 * Connects one order-list row's views to the fields of ParentOrderAdapter.ViewHolder and later
 * releases them. bind looks up each of nine ids in the source and stores the result, casting it to
 * the field's type. unbind sets the same nine fields back to null so the holder no longer refers
 * to the views.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.MyListView;

public class ParentOrderAdapter$ViewHolder$$ViewBinder<T extends ParentOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids fails here instead of
   * leaving a null field. The quoted field text only names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_order_line_0, "field 'mItemOrderLine0'");
    // The two line views are held as plain View, so they are assigned without castView.
    target.mItemOrderLine0 = view;
    view = finder.findRequiredView(source, R.id.text_view_order_num, "field 'mTextViewOrderNum'");
    target.mTextViewOrderNum = finder.castView(view, R.id.text_view_order_num, "field 'mTextViewOrderNum'");
    view = finder.findRequiredView(source, R.id.text_view_order_split, "field 'mTextViewOrderSplit'");
    target.mTextViewOrderSplit = finder.castView(view, R.id.text_view_order_split, "field 'mTextViewOrderSplit'");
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
    view = finder.findRequiredView(source, R.id.button_left, "field 'mButtonLeft'");
    target.mButtonLeft = finder.castView(view, R.id.button_left, "field 'mButtonLeft'");
  }

  /**
   * Must clear every field that bind sets; a field added to bind but not here would keep its view
   * referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.mItemOrderLine0 = null;
    target.mTextViewOrderNum = null;
    target.mTextViewOrderSplit = null;
    target.mTextViewOrderState = null;
    target.mItemOrderLine1 = null;
    target.mListViewOrderGoods = null;
    target.mTextViewOrderPrice = null;
    target.mButtonRight = null;
    target.mButtonLeft = null;
  }
}
