/*
 * Binds MhwAttentionFragment's list view and empty-state layout from an inflated view, and clears
 * both fields on unbind. bind looks each view up by id as required and casts it to its field's
 * type.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class MhwAttentionFragment$$ViewBinder<T extends com.seltadex.ui.fragment.MhwAttentionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_acttention_mhw_lv, "field 'fragmentActtentionMhwLv'");
    target.fragmentActtentionMhwLv = finder.castView(view, R.id.fragment_acttention_mhw_lv, "field 'fragmentActtentionMhwLv'");
    view = finder.findRequiredView(source, R.id.text_view_empty_mhw, "field 'textViewEmptyMhw'");
    target.textViewEmptyMhw = finder.castView(view, R.id.text_view_empty_mhw, "field 'textViewEmptyMhw'");
  }

  /**
   * Nulls the same two fields bind set, so the fragment holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.fragmentActtentionMhwLv = null;
    target.textViewEmptyMhw = null;
  }
}
