/*
 * Binds the eight views of a coupon-choice row to the fields of SelectorCouponsAdapter.ViewHolder
 * by resource id, and nulls them on unbind. Every lookup uses findRequiredView, so a row layout
 * lacking any of these ids fails when the holder is created. The quoted field name appears in that
 * error. castView then gives each field its declared text, layout or image type. The holder is
 * built once per inflated row, so this runs only for new rows, not for recycled ones.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class SelectorCouponsAdapter$ViewHolder$$ViewBinder<T extends SelectorCouponsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Lookups follow field order. Each found view is cast before the next lookup reuses the local
     * variable.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.money, "field 'mMoney'");
        target.mMoney = finder.castView(view, R.id.money, "field 'mMoney'");
        view = finder.findRequiredView(source, R.id.text_view_money, "field 'mTextViewMoney'");
        target.mTextViewMoney = finder.castView(view, R.id.text_view_money, "field 'mTextViewMoney'");
        view = finder.findRequiredView(source, R.id.linear_layout_money, "field 'mLinearLayoutMoney'");
        target.mLinearLayoutMoney = finder.castView(view, R.id.linear_layout_money, "field 'mLinearLayoutMoney'");
        view = finder.findRequiredView(source, R.id.line, "field 'mLine'");
        target.mLine = finder.castView(view, R.id.line, "field 'mLine'");
        view = finder.findRequiredView(source, R.id.image_view_selected, "field 'mImageViewSelected'");
        target.mImageViewSelected = finder.castView(view, R.id.image_view_selected, "field 'mImageViewSelected'");
        view = finder.findRequiredView(source, R.id.text_view_coupons_name, "field 'mTextViewCouponsName'");
        target.mTextViewCouponsName = finder.castView(view, R.id.text_view_coupons_name, "field 'mTextViewCouponsName'");
        view = finder.findRequiredView(source, R.id.text_view_time, "field 'mTextViewTime'");
        target.mTextViewTime = finder.castView(view, R.id.text_view_time, "field 'mTextViewTime'");
        view = finder.findRequiredView(source, R.id.image_view_coupons_bottom, "field 'mImageViewCouponsBottom'");
        target.mImageViewCouponsBottom = finder.castView(view, R.id.image_view_coupons_bottom, "field 'mImageViewCouponsBottom'");
    }

    /**
     * Clears all eight fields set in bind, so the holder stops referencing the row's views.
     */
    @Override public void unbind(T target) {
        target.mMoney = null;
        target.mTextViewMoney = null;
        target.mLinearLayoutMoney = null;
        target.mLine = null;
        target.mImageViewSelected = null;
        target.mTextViewCouponsName = null;
        target.mTextViewTime = null;
        target.mImageViewCouponsBottom = null;
    }
}
