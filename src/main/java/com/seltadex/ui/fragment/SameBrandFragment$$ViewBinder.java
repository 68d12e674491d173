/*
 * Binds the twelve views of the same-brand layout, an image, name, sell price and old price for
 * each of three slots, to the matching fields of SameBrandFragment. unbind clears them all again.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

// Generated code from Butter Knife. Do not modify!
public class SameBrandFragment$$ViewBinder<T extends SameBrandFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found with findRequiredView, which fails with the quoted field name when the id
   * is missing from the layout. castView then converts it to the field's declared type. The order
   * of the lookups does not matter, because each pair reads and writes only its own field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Slot 1. Slots 2 and 3 below follow the same four-id pattern with suffixes 2 and 3.
    view = finder.findRequiredView(source, R.id.image_view_1, "field 'mImageView1'");
    target.mImageView1 = finder.castView(view, R.id.image_view_1, "field 'mImageView1'");
    view = finder.findRequiredView(source, R.id.tv_name_1, "field 'mTvName1'");
    target.mTvName1 = finder.castView(view, R.id.tv_name_1, "field 'mTvName1'");
    view = finder.findRequiredView(source, R.id.tv_sell_price_1, "field 'mTvSellPrice1'");
    target.mTvSellPrice1 = finder.castView(view, R.id.tv_sell_price_1, "field 'mTvSellPrice1'");
    view = finder.findRequiredView(source, R.id.tv_old_price_1, "field 'mTvOldPrice1'");
    target.mTvOldPrice1 = finder.castView(view, R.id.tv_old_price_1, "field 'mTvOldPrice1'");
    view = finder.findRequiredView(source, R.id.image_view_2, "field 'mImageView2'");
    target.mImageView2 = finder.castView(view, R.id.image_view_2, "field 'mImageView2'");
    view = finder.findRequiredView(source, R.id.tv_name_2, "field 'mTvName2'");
    target.mTvName2 = finder.castView(view, R.id.tv_name_2, "field 'mTvName2'");
    view = finder.findRequiredView(source, R.id.tv_sell_price_2, "field 'mTvSellPrice2'");
    target.mTvSellPrice2 = finder.castView(view, R.id.tv_sell_price_2, "field 'mTvSellPrice2'");
    view = finder.findRequiredView(source, R.id.tv_old_price_2, "field 'mTvOldPrice2'");
    target.mTvOldPrice2 = finder.castView(view, R.id.tv_old_price_2, "field 'mTvOldPrice2'");
    view = finder.findRequiredView(source, R.id.image_view_3, "field 'mImageView3'");
    target.mImageView3 = finder.castView(view, R.id.image_view_3, "field 'mImageView3'");
    view = finder.findRequiredView(source, R.id.tv_name_3, "field 'mTvName3'");
    target.mTvName3 = finder.castView(view, R.id.tv_name_3, "field 'mTvName3'");
    view = finder.findRequiredView(source, R.id.tv_sell_price_3, "field 'mTvSellPrice3'");
    target.mTvSellPrice3 = finder.castView(view, R.id.tv_sell_price_3, "field 'mTvSellPrice3'");
    view = finder.findRequiredView(source, R.id.tv_old_price_3, "field 'mTvOldPrice3'");
    target.mTvOldPrice3 = finder.castView(view, R.id.tv_old_price_3, "field 'mTvOldPrice3'");
  }

  /**
   * Nulls all twelve fields so the fragment keeps no references to the destroyed view hierarchy.
   * The fragment reaches this through ButterKnife.unbind in onDestroyView.
   */
  @Override public void unbind(final T target) {
    target.mImageView1 = null;
    target.mTvName1 = null;
    target.mTvSellPrice1 = null;
    target.mTvOldPrice1 = null;
    target.mImageView2 = null;
    target.mTvName2 = null;
    target.mTvSellPrice2 = null;
    target.mTvOldPrice2 = null;
    target.mImageView3 = null;
    target.mTvName3 = null;
    target.mTvSellPrice3 = null;
    target.mTvOldPrice3 = null;
  }
}
