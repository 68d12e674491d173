/*
 * ButterKnife view binder for YouLikeAdapter.ViewHolder. bind finds three required views by id and
 * casts each into its holder field, and unbind clears those same fields.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class YouLikeAdapter$ViewHolder$$ViewBinder<T extends YouLikeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an id is absent, so the row layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.img_you_like, "field 'imgYouLike'");
    target.imgYouLike = finder.castView(view, R.id.img_you_like, "field 'imgYouLike'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_focus_num, "field 'tvFocusNum'");
    target.tvFocusNum = finder.castView(view, R.id.tv_focus_num, "field 'tvFocusNum'");
  }

  /**
   * Nulling the fields stops the holder from referencing the views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.imgYouLike = null;
    target.tvTitle = null;
    target.tvFocusNum = null;
  }
}
