/*
 * Binds the header item's single ImageView by id into HeaderMainAdapter.ViewHolder.mImageView and
 * nulls it again on unbind.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class HeaderMainAdapter$ViewHolder$$ViewBinder<T extends HeaderMainAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.image_view, "field 'mImageView'");
  }

  @Override public void unbind(T target) {
    target.mImageView = null;
  }
}
