/*
 * Fills the ten view fields of the adapter's ViewHolder from one inflated row and clears them
 * again. ButterKnife.bind, called in the ViewHolder constructor, finds this class by its name and
 * runs bind with the row view as source. Every lookup is required, so a row layout missing any of
 * these ids, or holding one with a different view type, fails at bind time with the quoted field
 * name in the message.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.MyImageView;

public class MainProduceModelAdapter$ViewHolder$$ViewBinder<T extends MainProduceModelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Source is the row view handed to ButterKnife.bind; finder does the id lookups inside it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the id is not found in source, naming the field in the error.
    view = finder.findRequiredView(source, R.id.image_view_commodity_0, "field 'mImageViewCommodity0'");
    // Casts the found view to the field's declared type, here MyImageView, throwing on a mismatch.
    target.mImageViewCommodity0 = finder.castView(view, R.id.image_view_commodity_0, "field 'mImageViewCommodity0'");
    view = finder.findRequiredView(source, R.id.image_view_sell_out_0, "field 'mImageViewSellOut0'");
    target.mImageViewSellOut0 = finder.castView(view, R.id.image_view_sell_out_0, "field 'mImageViewSellOut0'");
    view = finder.findRequiredView(source, R.id.text_view_commodity_0, "field 'mTextViewCommodity0'");
    target.mTextViewCommodity0 = finder.castView(view, R.id.text_view_commodity_0, "field 'mTextViewCommodity0'");
    view = finder.findRequiredView(source, R.id.image_view_commodity_tag_0, "field 'mImageViewCommodityTag0'");
    target.mImageViewCommodityTag0 = finder.castView(view, R.id.image_view_commodity_tag_0, "field 'mImageViewCommodityTag0'");
    view = finder.findRequiredView(source, R.id.image_view_commodity_1, "field 'mImageViewCommodity1'");
    target.mImageViewCommodity1 = finder.castView(view, R.id.image_view_commodity_1, "field 'mImageViewCommodity1'");
    view = finder.findRequiredView(source, R.id.image_view_sell_out_1, "field 'mImageViewSellOut1'");
    target.mImageViewSellOut1 = finder.castView(view, R.id.image_view_sell_out_1, "field 'mImageViewSellOut1'");
    view = finder.findRequiredView(source, R.id.text_view_commodity_1, "field 'mTextViewCommodity1'");
    target.mTextViewCommodity1 = finder.castView(view, R.id.text_view_commodity_1, "field 'mTextViewCommodity1'");
    view = finder.findRequiredView(source, R.id.image_view_commodity_tag_1, "field 'mImageViewCommodityTag1'");
    target.mImageViewCommodityTag1 = finder.castView(view, R.id.image_view_commodity_tag_1, "field 'mImageViewCommodityTag1'");
    // The two RelativeLayouts are the tap targets that showView wires to the product detail
    // screen.
    view = finder.findRequiredView(source, R.id.rl_model_produce_0, "field 'rl0'");
    target.rl0 = finder.castView(view, R.id.rl_model_produce_0, "field 'rl0'");
    view = finder.findRequiredView(source, R.id.rl_model_produce_1, "field 'rl1'");
    target.rl1 = finder.castView(view, R.id.rl_model_produce_1, "field 'rl1'");
  }

  /**
   * Nulls every bound field so the holder no longer references the row's views; it must be bound
   * again before use.
   */
  @Override public void unbind(T target) {
    target.mImageViewCommodity0 = null;
    target.mImageViewSellOut0 = null;
    target.mTextViewCommodity0 = null;
    target.mImageViewCommodityTag0 = null;
    target.mImageViewCommodity1 = null;
    target.mImageViewSellOut1 = null;
    target.mTextViewCommodity1 = null;
    target.mImageViewCommodityTag1 = null;
    target.rl0 = null;
    target.rl1 = null;
  }
}
