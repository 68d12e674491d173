/*
 * Fills a ViewHolderOne's image and title fields from a one-image row by resource id, and clears
 * both on unbind.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class ListOperatingAdapter$ViewHolderOne$$ViewBinder<T extends ListOperatingAdapter.ViewHolderOne> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids are required, and a missing one throws with the quoted field name in the message.
    view = finder.findRequiredView(source, R.id.image_view_operate_1, "field 'mImageViewOperate1'");
    target.mImageViewOperate1 = finder.castView(view, R.id.image_view_operate_1, "field 'mImageViewOperate1'");
    view = finder.findRequiredView(source, R.id.text_view_operate_title, "field 'mTextViewTitle'");
    target.mTextViewTitle = finder.castView(view, R.id.text_view_operate_title, "field 'mTextViewTitle'");
  }

  @Override
  public void unbind(T target) {
    // Resets the two fields that bind set.
    target.mImageViewOperate1 = null;
    target.mTextViewTitle = null;
  }
}
