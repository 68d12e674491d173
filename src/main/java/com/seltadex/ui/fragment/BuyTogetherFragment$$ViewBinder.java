/*
 * Fills the fragment's drag layout and its two button fields from the inflated layout: bind looks
 * up each view by id and casts it to its field's type, using the quoted field name to describe a
 * view that is missing, and unbind sets all three fields back to null.
 */
package com.seltadex.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;
import com.seltadex.ui.view.DragLayout;

public class BuyTogetherFragment$$ViewBinder<T extends BuyTogetherFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.drag_layout, "field 'mDragLayout'");
    target.mDragLayout = finder.castView(view, R.id.drag_layout, "field 'mDragLayout'");
    view = finder.findRequiredView(source, R.id.tv_buy_normal, "field 'mTvAddCart'");
    target.mTvAddCart = finder.castView(view, R.id.tv_buy_normal, "field 'mTvAddCart'");
    view = finder.findRequiredView(source, R.id.tv_start_buy, "field 'mTvBuy'");
    target.mTvBuy = finder.castView(view, R.id.tv_start_buy, "field 'mTvBuy'");
  }

  @Override public void unbind(T target) {
    target.mDragLayout = null;
    target.mTvAddCart = null;
    target.mTvBuy = null;
  }
}
