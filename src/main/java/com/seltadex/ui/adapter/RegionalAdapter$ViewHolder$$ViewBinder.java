/*
 * Binds and clears the two fields of RegionalAdapter.ViewHolder. bind requires the head image and
 * title views in the source, failing if either id is missing, and casts them to ImageView and
 * TextView. unbind sets both fields to null.
 */
package com.seltadex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class RegionalAdapter$ViewHolder$$ViewBinder<T extends RegionalAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view_regional_head, "field 'mImageViewRegionalHead'");
    target.mImageViewRegionalHead = finder.castView(view, R.id.image_view_regional_head, "field 'mImageViewRegionalHead'");
    view = finder.findRequiredView(source, R.id.text_view_regional_title, "field 'mTextViewRegionalTitle'");
    target.mTextViewRegionalTitle = finder.castView(view, R.id.text_view_regional_title, "field 'mTextViewRegionalTitle'");
  }

  @Override public void unbind(T target) {
    target.mImageViewRegionalHead = null;
    target.mTextViewRegionalTitle = null;
  }
}
