/*
 * Fills the single image field of a MySendPostAdapter.ViewHolder from the cell view by id, and
 * clears it on unbind.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class MySendPostAdapter$ViewHolder$$ViewBinder<T extends MySendPostAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is missing, lookup fails and reports the quoted field name.
    view = finder.findRequiredView(source, R.id.collect_post_gv_item, "field 'post_gv_item'");
    target.post_gv_item = finder.castView(view, R.id.collect_post_gv_item, "field 'post_gv_item'");
  }

  @Override public void unbind(T target) {
    target.post_gv_item = null;
  }
}
