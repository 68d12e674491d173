/*
 * Fills and clears the view fields of the product row holder used inside a confirm-order warehouse
 * row. bind looks up each required view by id in source, casts it where the field type needs it
 * and assigns it to target. unbind sets all thirteen fields back to null. A layout lacking any of
 * these ids fails in bind rather than leaving a field null.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

/**
 * Generic over the holder type, so it can bind any subclass of
 * ConfirmOrderGoodsAdapterNew.ViewHolder.
 */
public class ConfirmOrderGoodsAdapterNew$ViewHolder$$ViewBinder<T extends ConfirmOrderGoodsAdapterNew.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The top line is stored as a plain View, so no cast step is needed.
    view = (View) finder.findRequiredView(source, R.id.line_top, "field 'mLineTop'");
    target.mLineTop = view;
    view = (View) finder.findRequiredView(source, R.id.image_view_goods, "field 'mImageViewGoods'");
    target.mImageViewGoods = (ImageView) finder.castView(view, R.id.image_view_goods, "field 'mImageViewGoods'");
    view = (View) finder.findRequiredView(source, R.id.text_view_price, "field 'mTextViewPrice'");
    target.mTextViewPrice = (TextView) finder.castView(view, R.id.text_view_price, "field 'mTextViewPrice'");
    view = (View) finder.findRequiredView(source, R.id.text_view_num, "field 'mTextViewNum'");
    target.mTextViewNum = (TextView) finder.castView(view, R.id.text_view_num, "field 'mTextViewNum'");
    view = (View) finder.findRequiredView(source, R.id.text_view_name, "field 'mTextViewName'");
    target.mTextViewName = (TextView) finder.castView(view, R.id.text_view_name, "field 'mTextViewName'");
    view = (View) finder.findRequiredView(source, R.id.text_view_taxes_and_fees, "field 'mTextViewTaxesAndFees'");
    target.mTextViewTaxesAndFees = (TextView) finder.castView(view, R.id.text_view_taxes_and_fees, "field 'mTextViewTaxesAndFees'");
    view = (View) finder.findRequiredView(source, R.id.text_view_taxes_and_fees_space, "field 'mTextViewTaxesAndFeesSpace'");
    target.mTextViewTaxesAndFeesSpace = (TextView) finder.castView(view, R.id.text_view_taxes_and_fees_space, "field 'mTextViewTaxesAndFeesSpace'");
    view = (View) finder.findRequiredView(source, R.id.text_view_taxes_and_fees_title, "field 'mTextViewTaxesAndFeesTitle'");
    target.mTextViewTaxesAndFeesTitle = (TextView) finder.castView(view, R.id.text_view_taxes_and_fees_title, "field 'mTextViewTaxesAndFeesTitle'");
    // The view with id text_view_tax_tips is bound to the field mTextViewTaxesAndFeesTips; the id
    // and the field name differ here.
    view = (View) finder.findRequiredView(source, R.id.text_view_tax_tips, "field 'mTextViewTaxesAndFeesTips'");
    target.mTextViewTaxesAndFeesTips = (TextView) finder.castView(view, R.id.text_view_tax_tips, "field 'mTextViewTaxesAndFeesTips'");
    // Both quantity buttons are cast to ImageView, while the count between them is a TextView; the
    // layout's view types must match these casts.
    view = (View) finder.findRequiredView(source, R.id.tv_num_delete, "field 'mTvNumDelete'");
    target.mTvNumDelete = (ImageView) finder.castView(view, R.id.tv_num_delete, "field 'mTvNumDelete'");
    view = (View) finder.findRequiredView(source, R.id.tv_num2, "field 'mTvNum2'");
    target.mTvNum2 = (TextView) finder.castView(view, R.id.tv_num2, "field 'mTvNum2'");
    view = (View) finder.findRequiredView(source, R.id.tv_num_add, "field 'mTvNumAdd'");
    target.mTvNumAdd = (ImageView) finder.castView(view, R.id.tv_num_add, "field 'mTvNumAdd'");
    // num_container is cast to RelativeLayout and stored in mLinearLayout, so the container in the
    // layout must be a RelativeLayout.
    view = (View) finder.findRequiredView(source, R.id.num_container, "field 'mLinearLayout'");
    target.mLinearLayout = (RelativeLayout) finder.castView(view, R.id.num_container, "field 'mLinearLayout'");
  }

  /**
   * Nulls the same fields bind set, releasing the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.mLineTop = null;
    target.mImageViewGoods = null;
    target.mTextViewPrice = null;
    target.mTextViewNum = null;
    target.mTextViewName = null;
    target.mTextViewTaxesAndFees = null;
    target.mTextViewTaxesAndFeesSpace = null;
    target.mTextViewTaxesAndFeesTitle = null;
    target.mTextViewTaxesAndFeesTips = null;
    target.mTvNumDelete = null;
    target.mTvNum2 = null;
    target.mTvNumAdd = null;
    target.mLinearLayout = null;
  }
}
