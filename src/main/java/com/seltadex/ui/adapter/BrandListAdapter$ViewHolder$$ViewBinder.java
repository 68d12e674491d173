/*
 * Connects the brand_list_lay_out image id to BrandListAdapter.ViewHolder.imageViewBrandList, cast
 * to ImageView, and unbind clears it. A layout missing that id fails at bind with a message naming
 * the field.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class BrandListAdapter$ViewHolder$$ViewBinder<T extends BrandListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view_brand_list, "field 'imageViewBrandList'");
    target.imageViewBrandList = finder.castView(view, R.id.image_view_brand_list, "field 'imageViewBrandList'");
  }

  @Override public void unbind(T target) {
    target.imageViewBrandList = null;
  }
}
