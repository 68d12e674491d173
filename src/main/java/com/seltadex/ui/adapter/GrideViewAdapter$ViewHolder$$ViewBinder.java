/*
 * Binds img2 and imgDelete2 of a GrideViewAdapter.ViewHolder to a grid cell's picture and delete
 * button by id, and sets both back to null on unbind.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class GrideViewAdapter$ViewHolder$$ViewBinder<T extends GrideViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_2, "field 'img2'");
    target.img2 = finder.castView(view, R.id.img_2, "field 'img2'");
    view = finder.findRequiredView(source, R.id.img_delete_2, "field 'imgDelete2'");
    target.imgDelete2 = finder.castView(view, R.id.img_delete_2, "field 'imgDelete2'");
  }

  @Override public void unbind(T target) {
    target.img2 = null;
    target.imgDelete2 = null;
  }
}
