/*
 * Binds the view with id grid_view into the target activity's mGridView in bind, as a required
 * view, and sets that field back to null in unbind so the activity no longer holds the grid.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

// Generated code from Butter Knife. Do not modify!
public class BaseSearchProduceActivity$$ViewBinder<T extends com.seltadex.ui.activity.BaseSearchProduceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.grid_view, "field 'mGridView'");
  }

  @Override public void unbind(T target) {
    target.mGridView = null;
  }
}
