/*
 * Binds the fragment's LoadMoreListView and empty-state layout from the source by id, failing with
 * the quoted field description if either is missing. unbind clears both fields so the fragment
 * keeps no views.
 */
package com.seltadex.ui.fragment;

import butterknife.ButterKnife;

import com.seltadex.R;

public class XsAttentionFragment$$ViewBinder<T extends XsAttentionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.fragmentActtentionXxLv = finder.castView(finder.findRequiredView(source, R.id.fragment_acttention_xx_lv, "field 'fragmentActtentionXxLv'"), R.id.fragment_acttention_xx_lv, "field 'fragmentActtentionXxLv'");
    target.textViewEmptyXs = finder.castView(finder.findRequiredView(source, R.id.text_view_empty_xs, "field 'textViewEmptyXs'"), R.id.text_view_empty_xs, "field 'textViewEmptyXs'");
  }

  @Override
  public void unbind(T target) {
    target.fragmentActtentionXxLv = null;
    target.textViewEmptyXs = null;
  }
}
