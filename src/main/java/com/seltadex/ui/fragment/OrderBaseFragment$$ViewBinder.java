/*
 * Looks up the order list and empty-text views by id in the inflated layout and assigns them to
 * the fragment's fields, failing on a missing view. unbind sets both fields back to null, and the
 * fragment's null checks rely on that.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

// Generated code from Butter Knife. Do not modify!
public class OrderBaseFragment$$ViewBinder<T extends OrderBaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_recycler_view, "field 'orderRecyclerView'");
    target.orderRecyclerView = finder.castView(view, R.id.order_recycler_view, "field 'orderRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_text, "field 'emptyText'");
    target.emptyText = finder.castView(view, R.id.empty_text, "field 'emptyText'");
  }

  @Override public void unbind(final T target) {
    target.orderRecyclerView = null;
    target.emptyText = null;
  }
}
