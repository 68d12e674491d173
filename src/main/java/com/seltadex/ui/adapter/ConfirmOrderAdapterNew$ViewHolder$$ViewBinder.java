/*
 * Fills and clears the view fields of the confirm-order row holder. bind looks up each view by
 * resource id in source, casts it to the field's type and stores it on target. unbind sets those
 * same nine fields back to null. The holder's fields can be used only after bind has run, and any
 * field read after unbind is null.
 */
package com.seltadex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class ConfirmOrderAdapterNew$ViewHolder$$ViewBinder<T extends ConfirmOrderAdapterNew.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds a required view and then casts it. The quoted field text labels the
   * field in ButterKnife's failure message, so a layout missing any of these ids fails during
   * binding instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.text_view_house, "field 'mTextViewHouse'");
    target.mTextViewHouse = (TextView) finder.castView(view, R.id.text_view_house, "field 'mTextViewHouse'");
    // The shop list is cast to RecyclerView rather than TextView, so the layout view with this id
    // must be a RecyclerView or the cast fails.
    view = (View) finder.findRequiredView(source, R.id.recycler_view_shop, "field 'mRecyclerViewShop'");
    target.mRecyclerViewShop = (RecyclerView) finder.castView(view, R.id.recycler_view_shop, "field 'mRecyclerViewShop'");
    view = (View) finder.findRequiredView(source, R.id.text_view_the_freight, "field 'mTextViewTheFreight'");
    target.mTextViewTheFreight = (TextView) finder.castView(view, R.id.text_view_the_freight, "field 'mTextViewTheFreight'");
    view = (View) finder.findRequiredView(source, R.id.text_view_the_freight_space, "field 'mTextViewTheFreightSpace'");
    target.mTextViewTheFreightSpace = (TextView) finder.castView(view, R.id.text_view_the_freight_space, "field 'mTextViewTheFreightSpace'");
    view = (View) finder.findRequiredView(source, R.id.text_view_taxes_and_fees, "field 'mTextViewTaxesAndFees'");
    target.mTextViewTaxesAndFees = (TextView) finder.castView(view, R.id.text_view_taxes_and_fees, "field 'mTextViewTaxesAndFees'");
    view = (View) finder.findRequiredView(source, R.id.text_view_taxes_and_fees_space, "field 'mTextViewTaxesAndFeesSpace'");
    target.mTextViewTaxesAndFeesSpace = (TextView) finder.castView(view, R.id.text_view_taxes_and_fees_space, "field 'mTextViewTaxesAndFeesSpace'");
    view = (View) finder.findRequiredView(source, R.id.text_view_total_price, "field 'mTextViewTotalPrice'");
    target.mTextViewTotalPrice = (TextView) finder.castView(view, R.id.text_view_total_price, "field 'mTextViewTotalPrice'");
    view = (View) finder.findRequiredView(source, R.id.text_view_total_price_space, "field 'mTextViewTotalPriceSpace'");
    target.mTextViewTotalPriceSpace = (TextView) finder.castView(view, R.id.text_view_total_price_space, "field 'mTextViewTotalPriceSpace'");
    view = (View) finder.findRequiredView(source, R.id.text_view_tip, "field 'mTextViewTip'");
    target.mTextViewTip = (TextView) finder.castView(view, R.id.text_view_tip, "field 'mTextViewTip'");
  }

  /**
   * Clears exactly the fields bind assigned, in the same order, so the holder no longer references
   * the row's views.
   */
  @Override public void unbind(T target) {
    target.mTextViewHouse = null;
    target.mRecyclerViewShop = null;
    target.mTextViewTheFreight = null;
    target.mTextViewTheFreightSpace = null;
    target.mTextViewTaxesAndFees = null;
    target.mTextViewTaxesAndFeesSpace = null;
    target.mTextViewTotalPrice = null;
    target.mTextViewTotalPriceSpace = null;
    target.mTextViewTip = null;
  }
}
