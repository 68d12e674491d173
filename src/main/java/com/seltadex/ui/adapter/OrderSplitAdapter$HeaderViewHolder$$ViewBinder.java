/*
 * Binds the single text view of the split-order header to its holder field and clears it on
 * unbind; a missing view id makes findRequiredView fail with the quoted field description.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class OrderSplitAdapter$HeaderViewHolder$$ViewBinder<T extends OrderSplitAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_split_text, "field 'tvOrderSplitText'");
    target.tvOrderSplitText = finder.castView(view, R.id.tv_order_split_text, "field 'tvOrderSplitText'");
  }

  @Override public void unbind(T target) {
    target.tvOrderSplitText = null;
  }
}
