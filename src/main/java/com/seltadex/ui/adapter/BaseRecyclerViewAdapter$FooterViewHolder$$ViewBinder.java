/*
 * Connects the footer layout's progress_bar view to FooterViewHolder.mProgressBar, cast to the
 * field's type, and unbind clears it. A layout without that id fails at bind with a message naming
 * the field.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class BaseRecyclerViewAdapter$FooterViewHolder$$ViewBinder<T extends BaseRecyclerViewAdapter.FooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");
  }

  @Override public void unbind(T target) {
    target.mProgressBar = null;
  }
}
