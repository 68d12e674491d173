/*
 * Connects a product row's image, name text, sell-price text and old-price text to
 * BrandDetailsAdapter.ViewHolder fields by id, casting each to the field's type. unbind nulls all
 * four fields again. A layout lacking any of these ids fails at bind with a message that names the
 * field.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class BrandDetailsAdapter$ViewHolder$$ViewBinder<T extends BrandDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view_brand_details, "field 'imageViewBrandDetails'");
    target.imageViewBrandDetails = finder.castView(view, R.id.image_view_brand_details, "field 'imageViewBrandDetails'");
    view = finder.findRequiredView(source, R.id.tv_brand_detail_describe, "field 'tvBrandDetailDescribe'");
    target.tvBrandDetailDescribe = finder.castView(view, R.id.tv_brand_detail_describe, "field 'tvBrandDetailDescribe'");
    view = finder.findRequiredView(source, R.id.tv_sell_price, "field 'tvSellPrice'");
    target.tvSellPrice = finder.castView(view, R.id.tv_sell_price, "field 'tvSellPrice'");
    // brand_details_old_price is the view the adapter strikes through to show the market price.
    view = finder.findRequiredView(source, R.id.brand_details_old_price, "field 'brandDetailsOldPrice'");
    target.brandDetailsOldPrice = finder.castView(view, R.id.brand_details_old_price, "field 'brandDetailsOldPrice'");
  }

  @Override public void unbind(T target) {
    target.imageViewBrandDetails = null;
    target.tvBrandDetailDescribe = null;
    target.tvSellPrice = null;
    target.brandDetailsOldPrice = null;
  }
}
