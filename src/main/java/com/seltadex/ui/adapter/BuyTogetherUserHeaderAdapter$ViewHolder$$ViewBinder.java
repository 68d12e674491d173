/*
 * Finds the single avatar image of a header row by id, requires it to be an MImageView, stores it
 * in BuyTogetherUserHeaderAdapter.ViewHolder, and clears it on unbind.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.MImageView;

public class BuyTogetherUserHeaderAdapter$ViewHolder$$ViewBinder<T extends BuyTogetherUserHeaderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_header, "field 'mImgHeader'");
    target.mImgHeader = finder.<MImageView>castView(view, R.id.img_header, "field 'mImgHeader'");
  }

  @Override public void unbind(T target) {
    target.mImgHeader = null;
  }
}
