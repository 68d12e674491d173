/*
 * Binds the single-image holder's image and title fields to the views with matching ids in a row,
 * and nulls them on unbind.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class OperatingAdapter$ViewHolderOne$$ViewBinder<T extends OperatingAdapter.ViewHolderOne> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // If an id is missing, findRequiredView fails and names the field in its message.
    target.mImageViewOperate1 = finder.castView((View) finder.findRequiredView(source, R.id.image_view_operate_1, "field 'mImageViewOperate1'"), R.id.image_view_operate_1, "field 'mImageViewOperate1'");
    target.mTextViewTitle = finder.castView((View) finder.findRequiredView(source, R.id.text_view_operate_title, "field 'mTextViewTitle'"), R.id.text_view_operate_title, "field 'mTextViewTitle'");
  }

  @Override
  public void unbind(T target) {
    target.mImageViewOperate1 = null;
    target.mTextViewTitle = null;
  }
}
