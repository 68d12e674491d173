/*
 * Wires the single RecyclerView field of a CountryModelAdapter holder: bind finds it by resource
 * id, casts it and stores it in the target, and unbind sets it back to null.
 */
package com.seltadex.mode.homemodel.modeladapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class CountryModelAdapter$ViewHolder$$ViewBinder<T extends CountryModelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view_country, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view_country, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
