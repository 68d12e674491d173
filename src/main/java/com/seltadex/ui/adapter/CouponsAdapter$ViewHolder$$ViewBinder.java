/*
 * Fills the eight view fields of CouponsAdapter.ViewHolder from a coupon row and nulls them on
 * unbind. bind looks up each view by its R.id in the order the fields are declared, and castView
 * converts it to that field's own type. unbind clears the same eight fields, so the holder keeps
 * no references to the row's views.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class CouponsAdapter$ViewHolder$$ViewBinder<T extends CouponsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with a message naming the field when the id is absent.
    // CouponsAdapter binds item_coupons rows, so that layout must hold all eight ids.
    view = finder.findRequiredView(source, R.id.money, "field 'mMoney'");
    target.mMoney = finder.castView(view, R.id.money, "field 'mMoney'");
    view = finder.findRequiredView(source, R.id.text_view_money, "field 'mTextViewMoney'");
    target.mTextViewMoney = finder.castView(view, R.id.text_view_money, "field 'mTextViewMoney'");
    view = finder.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mLine = finder.castView(view, R.id.line, "field 'mLine'");
    view = finder.findRequiredView(source, R.id.text_view_coupons_name, "field 'mTextViewCouponsName'");
    target.mTextViewCouponsName = finder.castView(view, R.id.text_view_coupons_name, "field 'mTextViewCouponsName'");
    view = finder.findRequiredView(source, R.id.text_view_time, "field 'mTextViewTime'");
    target.mTextViewTime = finder.castView(view, R.id.text_view_time, "field 'mTextViewTime'");
    view = finder.findRequiredView(source, R.id.collapsible_text_view, "field 'mCollapsibleTextView'");
    target.mCollapsibleTextView = finder.castView(view, R.id.collapsible_text_view, "field 'mCollapsibleTextView'");
    view = finder.findRequiredView(source, R.id.image_view_use, "field 'mImageViewUse'");
    target.mImageViewUse = finder.castView(view, R.id.image_view_use, "field 'mImageViewUse'");
    view = finder.findRequiredView(source, R.id.image_view_coupons_bottom, "field 'mImageViewCouponsBottom'");
    target.mImageViewCouponsBottom = finder.castView(view, R.id.image_view_coupons_bottom, "field 'mImageViewCouponsBottom'");
  }

  /**
   * unbind only drops the holder's references; the views themselves are left as they were.
   */
  @Override public void unbind(T target) {
    target.mMoney = null;
    target.mTextViewMoney = null;
    target.mLine = null;
    target.mTextViewCouponsName = null;
    target.mTextViewTime = null;
    target.mCollapsibleTextView = null;
    target.mImageViewUse = null;
    target.mImageViewCouponsBottom = null;
  }
}
