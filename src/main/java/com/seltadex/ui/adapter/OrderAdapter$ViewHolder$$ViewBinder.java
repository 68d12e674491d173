/*
 * Connects the order row's views to the fields of OrderAdapter.ViewHolder. bind looks up each view
 * id in the source, casts it to the field's declared type and stores it on the target, and unbind
 * sets the same sixteen fields back to null. ButterKnife.bind, called in the holder's constructor,
 * is what reaches bind here. The ids, field names and types must stay in step with the @Bind
 * annotations on the holder, or binding fails when the row is created.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

/**
 * Binder for any ViewHolder subtype, so the fields it writes must be reachable from this package.
 */
public class OrderAdapter$ViewHolder$$ViewBinder<T extends OrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per holder, when the holder is built, not on every rebind of a recycled row.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the row
    // layout. castView fails when the view is not of the field's type. Either way the error shows
    // up when the holder is created, not later when the field is used.
    view = finder.findRequiredView(source, R.id.order_reduce, "field 'orderReduce'");
    target.orderReduce = finder.castView(view, R.id.order_reduce, "field 'orderReduce'");
    view = finder.findRequiredView(source, R.id.order_reduce_price, "field 'orderReducePrice'");
    target.orderReducePrice = finder.castView(view, R.id.order_reduce_price, "field 'orderReducePrice'");
    view = finder.findRequiredView(source, R.id.order_house_text, "field 'orderHouseText'");
    target.orderHouseText = finder.castView(view, R.id.order_house_text, "field 'orderHouseText'");
    view = finder.findRequiredView(source, R.id.order_number_text, "field 'orderNumberText'");
    target.orderNumberText = finder.castView(view, R.id.order_number_text, "field 'orderNumberText'");
    // The id order_tips_text feeds the field orderTips, so the id and the field name differ here.
    view = finder.findRequiredView(source, R.id.order_tips_text, "field 'orderTips'");
    target.orderTips = finder.castView(view, R.id.order_tips_text, "field 'orderTips'");
    view = finder.findRequiredView(source, R.id.order_state_text, "field 'orderStateText'");
    target.orderStateText = finder.castView(view, R.id.order_state_text, "field 'orderStateText'");
    view = finder.findRequiredView(source, R.id.order_total_price_text, "field 'orderTotalPriceText'");
    target.orderTotalPriceText = finder.castView(view, R.id.order_total_price_text, "field 'orderTotalPriceText'");
    view = finder.findRequiredView(source, R.id.order_total_price_text_name, "field 'orderTotalPriceTextName'");
    target.orderTotalPriceTextName = finder.castView(view, R.id.order_total_price_text_name, "field 'orderTotalPriceTextName'");
    view = finder.findRequiredView(source, R.id.order_shop_count, "field 'orderShopCount'");
    target.orderShopCount = finder.castView(view, R.id.order_shop_count, "field 'orderShopCount'");
    view = finder.findRequiredView(source, R.id.order_total_price_deposit, "field 'orderTotalPriceDeposit'");
    target.orderTotalPriceDeposit = finder.castView(view, R.id.order_total_price_deposit, "field 'orderTotalPriceDeposit'");
    view = finder.findRequiredView(source, R.id.order_total_price_deposit_name, "field 'orderTotalPriceDepositName'");
    target.orderTotalPriceDepositName = finder.castView(view, R.id.order_total_price_deposit_name, "field 'orderTotalPriceDepositName'");
    view = finder.findRequiredView(source, R.id.order_total_price_balance_payment, "field 'orderTotalPriceBalancePayment'");
    target.orderTotalPriceBalancePayment = finder.castView(view, R.id.order_total_price_balance_payment, "field 'orderTotalPriceBalancePayment'");
    view = finder.findRequiredView(source, R.id.order_total_price_balance_payment_name, "field 'orderTotalPriceBalancePaymentName'");
    target.orderTotalPriceBalancePaymentName = finder.castView(view, R.id.order_total_price_balance_payment_name, "field 'orderTotalPriceBalancePaymentName'");
    // The three buttons are cast to Button, so these ids must be Button widgets or their
    // subclasses in the layout.
    view = finder.findRequiredView(source, R.id.order_btn_other, "field 'buttonOther'");
    target.buttonOther = finder.castView(view, R.id.order_btn_other, "field 'buttonOther'");
    view = finder.findRequiredView(source, R.id.order_btn_left, "field 'buttonLeft'");
    target.buttonLeft = finder.castView(view, R.id.order_btn_left, "field 'buttonLeft'");
    view = finder.findRequiredView(source, R.id.order_btn_right, "field 'buttonRight'");
    target.buttonRight = finder.castView(view, R.id.order_btn_right, "field 'buttonRight'");
  }

  /**
   * Clears every field set in bind, so the holder stops referring to the row's views. The order of
   * the assignments does not matter.
   */
  @Override public void unbind(T target) {
    target.orderReduce = null;
    target.orderReducePrice = null;
    target.orderHouseText = null;
    target.orderNumberText = null;
    target.orderTips = null;
    target.orderStateText = null;
    target.orderTotalPriceText = null;
    target.orderTotalPriceTextName = null;
    target.orderShopCount = null;
    target.orderTotalPriceDeposit = null;
    target.orderTotalPriceDepositName = null;
    target.orderTotalPriceBalancePayment = null;
    target.orderTotalPriceBalancePaymentName = null;
    target.buttonOther = null;
    target.buttonLeft = null;
    target.buttonRight = null;
  }
}
