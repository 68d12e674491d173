/*
 * Looks up the grid view and the pull-to-refresh frame by id in the given source and assigns them
 * to the target activity's fields. ButterKnife's required lookup fails if either id is absent.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class SelectedBrandActivity$$ViewBinder<T extends SelectedBrandActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid_view_selected_brand, "field 'gridViewSelectedBrand'");
    target.gridViewSelectedBrand = finder.castView(view, R.id.grid_view_selected_brand, "field 'gridViewSelectedBrand'");
    view = finder.findRequiredView(source, R.id.ptr_seleced_brand, "field 'ptrSelectedBrand'");
    target.ptrSelectedBrand = finder.castView(view, R.id.ptr_seleced_brand, "field 'ptrSelectedBrand'");
  }

  /**
   * Clears both view fields so the activity stops holding the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.gridViewSelectedBrand = null;
    target.ptrSelectedBrand = null;
  }
}
