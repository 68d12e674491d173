/*
 * Binds the countdown timer and the product RecyclerView of a SnapUpModelAdapter2.ViewHolder,
 * failing if either id is missing or holds the wrong view type. unbind nulls both fields again.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class SnapUpModelAdapter2$ViewHolder$$ViewBinder<T extends SnapUpModelAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.snap_up_timer, "field 'mSnapUpTimer'");
    target.mSnapUpTimer = finder.castView(view, R.id.snap_up_timer, "field 'mSnapUpTimer'");
    view = finder.findRequiredView(source, R.id.recycler_view_snap_up, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view_snap_up, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mSnapUpTimer = null;
    target.mRecyclerView = null;
  }
}
