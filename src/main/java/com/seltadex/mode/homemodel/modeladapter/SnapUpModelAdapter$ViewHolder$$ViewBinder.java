/*
 * Wires the views of a SnapUpModelAdapter.ViewHolder to its fields and clears them again. bind
 * looks up, in the given source, the countdown timer and three product slots, each with an image,
 * a title, a price and an old price. It stores each cast view on the holder. unbind nulls the same
 * thirteen fields so the holder no longer references the views. The holder's constructor reaches
 * bind through ButterKnife.bind, so unbind only has an effect after a bind.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class SnapUpModelAdapter$ViewHolder$$ViewBinder<T extends SnapUpModelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view by id and then casts it to the field's declared type.
   * findRequiredView throws if the id is absent from the source, and castView fails on a type
   * mismatch. Both put the quoted field description in the error. A layout missing any of these
   * ids therefore fails the whole bind rather than leaving one field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.snap_up_timer, "field 'mSnapUpTimer'");
    target.mSnapUpTimer = finder.castView(view, R.id.snap_up_timer, "field 'mSnapUpTimer'");
    // Slots 0, 1 and 2 repeat the same four-view pattern. The index suffix on each id must match
    // the field's suffix, because the adapter fills slot n from entry n of the product list.
    view = finder.findRequiredView(source, R.id.image_view_snap_up_0, "field 'mImageViewSnapUp0'");
    target.mImageViewSnapUp0 = finder.castView(view, R.id.image_view_snap_up_0, "field 'mImageViewSnapUp0'");
    view = finder.findRequiredView(source, R.id.text_view_snap_up_title_0, "field 'mTextViewSnapUpTitle0'");
    target.mTextViewSnapUpTitle0 = finder.castView(view, R.id.text_view_snap_up_title_0, "field 'mTextViewSnapUpTitle0'");
    view = finder.findRequiredView(source, R.id.text_view_snap_up_price_0, "field 'mTextViewSnapUpPrice0'");
    target.mTextViewSnapUpPrice0 = finder.castView(view, R.id.text_view_snap_up_price_0, "field 'mTextViewSnapUpPrice0'");
    view = finder.findRequiredView(source, R.id.text_view_snap_up_price_old_0, "field 'mTextViewSnapUpPriceOld0'");
    target.mTextViewSnapUpPriceOld0 = finder.castView(view, R.id.text_view_snap_up_price_old_0, "field 'mTextViewSnapUpPriceOld0'");
    view = finder.findRequiredView(source, R.id.image_view_snap_up_1, "field 'mImageViewSnapUp1'");
    target.mImageViewSnapUp1 = finder.castView(view, R.id.image_view_snap_up_1, "field 'mImageViewSnapUp1'");
    view = finder.findRequiredView(source, R.id.text_view_snap_up_title_1, "field 'mTextViewSnapUpTitle1'");
    target.mTextViewSnapUpTitle1 = finder.castView(view, R.id.text_view_snap_up_title_1, "field 'mTextViewSnapUpTitle1'");
    view = finder.findRequiredView(source, R.id.text_view_snap_up_price_1, "field 'mTextViewSnapUpPrice1'");
    target.mTextViewSnapUpPrice1 = finder.castView(view, R.id.text_view_snap_up_price_1, "field 'mTextViewSnapUpPrice1'");
    view = finder.findRequiredView(source, R.id.text_view_snap_up_price_old_1, "field 'mTextViewSnapUpPriceOld1'");
    target.mTextViewSnapUpPriceOld1 = finder.castView(view, R.id.text_view_snap_up_price_old_1, "field 'mTextViewSnapUpPriceOld1'");
    view = finder.findRequiredView(source, R.id.image_view_snap_up_2, "field 'mImageViewSnapUp2'");
    target.mImageViewSnapUp2 = finder.castView(view, R.id.image_view_snap_up_2, "field 'mImageViewSnapUp2'");
    view = finder.findRequiredView(source, R.id.text_view_snap_up_title_2, "field 'mTextViewSnapUpTitle2'");
    target.mTextViewSnapUpTitle2 = finder.castView(view, R.id.text_view_snap_up_title_2, "field 'mTextViewSnapUpTitle2'");
    view = finder.findRequiredView(source, R.id.text_view_snap_up_price_2, "field 'mTextViewSnapUpPrice2'");
    target.mTextViewSnapUpPrice2 = finder.castView(view, R.id.text_view_snap_up_price_2, "field 'mTextViewSnapUpPrice2'");
    view = finder.findRequiredView(source, R.id.text_view_snap_up_price_old_2, "field 'mTextViewSnapUpPriceOld2'");
    target.mTextViewSnapUpPriceOld2 = finder.castView(view, R.id.text_view_snap_up_price_old_2, "field 'mTextViewSnapUpPriceOld2'");
  }

  /**
   * Sets every bound field back to null in the same order as bind, dropping the holder's
   * references to the views. The fields must be bound again before the holder is used.
   */
  @Override public void unbind(T target) {
    target.mSnapUpTimer = null;
    target.mImageViewSnapUp0 = null;
    target.mTextViewSnapUpTitle0 = null;
    target.mTextViewSnapUpPrice0 = null;
    target.mTextViewSnapUpPriceOld0 = null;
    target.mImageViewSnapUp1 = null;
    target.mTextViewSnapUpTitle1 = null;
    target.mTextViewSnapUpPrice1 = null;
    target.mTextViewSnapUpPriceOld1 = null;
    target.mImageViewSnapUp2 = null;
    target.mTextViewSnapUpTitle2 = null;
    target.mTextViewSnapUpPrice2 = null;
    target.mTextViewSnapUpPriceOld2 = null;
  }
}
