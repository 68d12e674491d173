/*
 * Connects eight view fields of a LogisticsActivity to views found by resource id, and clears them
 * again. bind looks each id up in source through the finder, fails if any view is absent, and
 * casts it to the field's declared type. unbind nulls the same eight fields so the activity stops
 * holding the views.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

/**
 * The type bound lets this binder serve LogisticsActivity or any subclass of it. The fields it
 * writes are package-private, so the binder has to sit in the same package.
 */
public class LogisticsActivity$$ViewBinder<T extends LogisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source. The quoted text names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.text_view_kdgs, "field 'mTextViewKdgs'");
    target.mTextViewKdgs = finder.castView(view, R.id.text_view_kdgs, "field 'mTextViewKdgs'");
    view = finder.findRequiredView(source, R.id.text_view_kdgs_number, "field 'mTextViewKdgsNumber'");
    target.mTextViewKdgsNumber = finder.castView(view, R.id.text_view_kdgs_number, "field 'mTextViewKdgsNumber'");
    view = finder.findRequiredView(source, R.id.text_view_kdgs_state, "field 'mTextViewKdgsState'");
    target.mTextViewKdgsState = finder.castView(view, R.id.text_view_kdgs_state, "field 'mTextViewKdgsState'");
    view = finder.findRequiredView(source, R.id.list_view_logistics, "field 'mListViewLogistics'");
    target.mListViewLogistics = finder.castView(view, R.id.list_view_logistics, "field 'mListViewLogistics'");
    view = finder.findRequiredView(source, R.id.text_view_logistics_empty, "field 'mTextViewEmpty'");
    target.mTextViewEmpty = finder.castView(view, R.id.text_view_logistics_empty, "field 'mTextViewEmpty'");
    view = finder.findRequiredView(source, R.id.text_view_logistics_title, "field 'mTextViewTitle'");
    target.mTextViewTitle = finder.castView(view, R.id.text_view_logistics_title, "field 'mTextViewTitle'");
    // mEmptyView and mTextViewEmpty are separate views. The first stands in for the whole content
    // block, and the second is the list's own empty placeholder.
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.linearlayout_logistics_content, "field 'mLinearlayoutLogisticsContent'");
    target.mLinearlayoutLogisticsContent = finder.castView(view, R.id.linearlayout_logistics_content, "field 'mLinearlayoutLogisticsContent'");
  }

  /**
   * Nulls exactly the fields that bind set. Any use of them after this gives a
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mTextViewKdgs = null;
    target.mTextViewKdgsNumber = null;
    target.mTextViewKdgsState = null;
    target.mListViewLogistics = null;
    target.mTextViewEmpty = null;
    target.mTextViewTitle = null;
    target.mEmptyView = null;
    target.mLinearlayoutLogisticsContent = null;
  }
}
