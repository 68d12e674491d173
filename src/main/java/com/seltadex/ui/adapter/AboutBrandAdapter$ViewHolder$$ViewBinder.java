/*
 * ButterKnife binder for AboutBrandAdapter.ViewHolder: bind looks up the required
 * image_view_brand_list view in the source and stores it in imageViewBrandList, failing with the
 * quoted field name in its message if the view is absent; unbind clears that field.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class AboutBrandAdapter$ViewHolder$$ViewBinder<T extends AboutBrandAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view_brand_list, "field 'imageViewBrandList'");
    target.imageViewBrandList = finder.castView(view, R.id.image_view_brand_list, "field 'imageViewBrandList'");
  }

  @Override public void unbind(T target) {
    target.imageViewBrandList = null;
  }
}
