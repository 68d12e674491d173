/*
 * Fills the five view fields of SnapUpAdapterABTest.ViewHolder from the row view passed as the
 * source, and nulls them in unbind. ButterKnife.bind in the holder's constructor leads here, so
 * mImageViewMore is set before bindItem toggles its visibility.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class SnapUpAdapterABTest$ViewHolder$$ViewBinder<T extends SnapUpAdapterABTest.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public SnapUpAdapterABTest$ViewHolder$$ViewBinder() {
  }

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each id is first looked up with findRequiredView, which fails and names the field if the
    // layout lacks it. castView then turns the view into the field's declared image or text view
    // type.
    view = (View) finder.findRequiredView(source, R.id.image_view_snap_up_0, "field \'mImageViewSnapUp0\'");
    target.mImageViewSnapUp0 = finder.castView(view, R.id.image_view_snap_up_0, "field \'mImageViewSnapUp0\'");
    view = (View) finder.findRequiredView(source, R.id.image_view_more, "field \'mImageViewMore\'");
    target.mImageViewMore = finder.castView(view, R.id.image_view_more, "field \'mImageViewMore\'");
    view = (View) finder.findRequiredView(source, R.id.text_view_snap_up_title_0, "field \'mTextViewSnapUpTitle0\'");
    target.mTextViewSnapUpTitle0 = finder.castView(view, R.id.text_view_snap_up_title_0, "field \'mTextViewSnapUpTitle0\'");
    view = (View) finder.findRequiredView(source, R.id.text_view_snap_up_price_0, "field \'mTextViewSnapUpPrice0\'");
    target.mTextViewSnapUpPrice0 = finder.castView(view, R.id.text_view_snap_up_price_0, "field \'mTextViewSnapUpPrice0\'");
    view = (View) finder.findRequiredView(source, R.id.text_view_snap_up_price_old_0, "field \'mTextViewSnapUpPriceOld0\'");
    target.mTextViewSnapUpPriceOld0 = finder.castView(view, R.id.text_view_snap_up_price_old_0, "field \'mTextViewSnapUpPriceOld0\'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the holder keeps none of the row's views, and its fields must not be read until
    // it is bound again.
    target.mImageViewSnapUp0 = null;
    target.mImageViewMore = null;
    target.mTextViewSnapUpTitle0 = null;
    target.mTextViewSnapUpPrice0 = null;
    target.mTextViewSnapUpPriceOld0 = null;
  }
}
