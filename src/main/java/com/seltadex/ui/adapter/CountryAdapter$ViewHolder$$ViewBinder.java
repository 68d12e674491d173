/*
 * Wires CountryAdapter.ViewHolder's image field to the R.id.image_view_country view of a row, and
 * clears that field again on unbind.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class CountryAdapter$ViewHolder$$ViewBinder<T extends CountryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming mImageView when the row has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.image_view_country, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.image_view_country, "field 'mImageView'");
  }

  @Override public void unbind(T target) {
    target.mImageView = null;
  }
}
