/*
 * Fills the nine view fields of a sale row holder from a row view and clears them again. bind
 * looks up each view by resource id in the source, then casts it to the field's declared type;
 * unbind sets the same nine fields back to null so the holder stops holding the row's views.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class SaleAdapter$ViewHolder$$ViewBinder<T extends SaleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source; the quoted field name only
    // serves the error message, so it should match the field being assigned.
    view = finder.findRequiredView(source, R.id.image_view_sale, "field 'mImageViewSale'");
    // castView turns the found view into the field's type, so the widget at this id in the layout
    // must be compatible with the field.
    target.mImageViewSale = finder.castView(view, R.id.image_view_sale, "field 'mImageViewSale'");
    view = finder.findRequiredView(source, R.id.text_view_likes, "field 'mTextViewLikes'");
    target.mTextViewLikes = finder.castView(view, R.id.text_view_likes, "field 'mTextViewLikes'");
    view = finder.findRequiredView(source, R.id.image_view_like, "field 'mImageViewLike'");
    target.mImageViewLike = finder.castView(view, R.id.image_view_like, "field 'mImageViewLike'");
    view = finder.findRequiredView(source, R.id.text_view_sale_title, "field 'mTextViewSaleTitle'");
    target.mTextViewSaleTitle = finder.castView(view, R.id.text_view_sale_title, "field 'mTextViewSaleTitle'");
    view = finder.findRequiredView(source, R.id.text_view_timer_state, "field 'mTextViewTimerState'");
    target.mTextViewTimerState = finder.castView(view, R.id.text_view_timer_state, "field 'mTextViewTimerState'");
    view = finder.findRequiredView(source, R.id.sale_timer, "field 'mSaleTimer'");
    target.mSaleTimer = finder.castView(view, R.id.sale_timer, "field 'mSaleTimer'");
    view = finder.findRequiredView(source, R.id.text_view_game_over, "field 'mTextViewGameOver'");
    target.mTextViewGameOver = finder.castView(view, R.id.text_view_game_over, "field 'mTextViewGameOver'");
    view = finder.findRequiredView(source, R.id.relative_layout_over, "field 'mRelativeLayoutOver'");
    target.mRelativeLayoutOver = finder.castView(view, R.id.relative_layout_over, "field 'mRelativeLayoutOver'");
    view = finder.findRequiredView(source, R.id.linear_layout_likes, "field 'mLinearLayoutLikes'");
    target.mLinearLayoutLikes = finder.castView(view, R.id.linear_layout_likes, "field 'mLinearLayoutLikes'");
  }

  /**
   * Clears exactly the fields that bind assigns; a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mImageViewSale = null;
    target.mTextViewLikes = null;
    target.mImageViewLike = null;
    target.mTextViewSaleTitle = null;
    target.mTextViewTimerState = null;
    target.mSaleTimer = null;
    target.mTextViewGameOver = null;
    target.mRelativeLayoutOver = null;
    target.mLinearLayoutLikes = null;
  }
}
