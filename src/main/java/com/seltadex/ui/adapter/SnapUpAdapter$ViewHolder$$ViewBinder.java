/*
 * Copies views from a snap-up row into the five view fields of SnapUpAdapter.ViewHolder, and
 * clears them again in unbind. ButterKnife.bind, called from the holder's constructor, reaches
 * bind with a Finder and the row view as the source. The fields can be used only after bind has
 * run.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class SnapUpAdapter$ViewHolder$$ViewBinder<T extends SnapUpAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public SnapUpAdapter$ViewHolder$$ViewBinder() {
  }

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each field takes two steps. findRequiredView looks the id up in the source and reports the
    // quoted field name if no view has it. castView then converts the view to the field's declared
    // type, ImageView here.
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
    // Setting every field to null lets the holder drop its references to the row's views, so the
    // holder needs another bind before its fields are read again.
    target.mImageViewSnapUp0 = null;
    target.mImageViewMore = null;
    target.mTextViewSnapUpTitle0 = null;
    target.mTextViewSnapUpPrice0 = null;
    target.mTextViewSnapUpPriceOld0 = null;
  }
}
