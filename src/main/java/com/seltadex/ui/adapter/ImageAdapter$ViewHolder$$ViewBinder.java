/*
 * Binds the picture view and its clear button of an ImageAdapter.ViewHolder to their layout ids,
 * and nulls both on unbind.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class ImageAdapter$ViewHolder$$ViewBinder<T extends ImageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_image, "field 'itemImage'");
    target.itemImage = finder.castView(view, R.id.item_image, "field 'itemImage'");
    view = finder.findRequiredView(source, R.id.item_image_clear, "field 'itemImageClear'");
    target.itemImageClear = finder.castView(view, R.id.item_image_clear, "field 'itemImageClear'");
  }

  @Override public void unbind(T target) {
    target.itemImage = null;
    target.itemImageClear = null;
  }
}
