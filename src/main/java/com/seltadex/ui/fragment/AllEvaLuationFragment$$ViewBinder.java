/*
 * Copies views from an inflated layout into the fragment's fields: bind finds the recycler view
 * and the empty view by id and casts each one to its field's type, and unbind clears both fields
 * so the fragment holds no views once its view is gone.
 */
package com.seltadex.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class AllEvaLuationFragment$$ViewBinder<T extends AllEvaLuationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.emptyView = null;
  }
}
