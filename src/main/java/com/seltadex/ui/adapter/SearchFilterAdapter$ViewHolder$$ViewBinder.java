/*
 * Fills the four view fields of a search filter group row holder from a row view and clears them
 * again in unbind. Each view is required by resource id and cast to its field's type, so the view
 * at grid_view must fit the MyGridView field.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class SearchFilterAdapter$ViewHolder$$ViewBinder<T extends SearchFilterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_title, "field 'mTextViewTitle'");
    target.mTextViewTitle = finder.castView(view, R.id.text_view_title, "field 'mTextViewTitle'");
    view = finder.findRequiredView(source, R.id.image_view, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.image_view, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.relative_more, "field 'mRelativeLayoutMore'");
    target.mRelativeLayoutMore = finder.castView(view, R.id.relative_more, "field 'mRelativeLayoutMore'");
    view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.grid_view, "field 'mGridView'");
  }

  /**
   * Nulls the same four fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.mTextViewTitle = null;
    target.mImageView = null;
    target.mRelativeLayoutMore = null;
    target.mGridView = null;
  }
}
