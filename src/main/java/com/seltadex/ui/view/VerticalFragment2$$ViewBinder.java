/*
 * Binds the two container views of VerticalFragment2 by id into its fields, and nulls them again
 * on unbind.
 */
package com.seltadex.ui.view;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class VerticalFragment2$$ViewBinder<T extends VerticalFragment2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required lookup: ButterKnife throws, naming the field, if the id is missing from the view.
    view = finder.findRequiredView(source, R.id.ll_web, "field 'mLlWebContainer'");
    target.mLlWebContainer = finder.castView(view, R.id.ll_web, "field 'mLlWebContainer'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.mLlContainer = finder.castView(view, R.id.ll_container, "field 'mLlContainer'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view references so the fragment does not hold destroyed views.
    target.mLlWebContainer = null;
    target.mLlContainer = null;
  }
}
