/*
 * Fills the pre-sale fragment's two page containers, drag layout and buy button fields from the
 * inflated layout by id. findRequiredView reports any missing view by its field name, and castView
 * converts each view to its field's type. unbind sets all four to null and is reached from the
 * fragment's onDestroyView through ButterKnife.unbind.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

// Generated code from Butter Knife. Do not modify!
public class PreSellFragment$$ViewBinder<T extends PreSellFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.first, "field 'mFirst'");
    target.mFirst = finder.castView(view, R.id.first, "field 'mFirst'");
    view = finder.findRequiredView(source, R.id.second, "field 'mSecond'");
    target.mSecond = finder.castView(view, R.id.second, "field 'mSecond'");
    view = finder.findRequiredView(source, R.id.drag_layout, "field 'mDraglayout'");
    target.mDraglayout = finder.castView(view, R.id.drag_layout, "field 'mDraglayout'");
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy'");
    target.mTvBuy = finder.castView(view, R.id.tv_buy, "field 'mTvBuy'");
  }

  @Override public void unbind(final T target) {
    target.mFirst = null;
    target.mSecond = null;
    target.mDraglayout = null;
    target.mTvBuy = null;
  }
}
