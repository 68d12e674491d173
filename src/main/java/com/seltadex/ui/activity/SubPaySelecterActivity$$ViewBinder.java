/*
 * Connects the pay screen's views to its activity. It looks up the sub-order RecyclerView and
 * stores it in the activity's field, and it routes clicks on the two payment buttons to Clicl
 * (WeChat) and Alipay. findRequiredView fails if the layout lacks any of these ids. unbind clears
 * only the list field.
 */
package com.seltadex.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltadex.R;

public class SubPaySelecterActivity$$ViewBinder<T extends com.seltadex.ui.activity.SubPaySelecterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcl_order_split, "field 'rclOrderSplit'");
    target.rclOrderSplit = (RecyclerView) finder.castView(view, R.id.rcl_order_split, "field 'rclOrderSplit'");
    view = finder.findRequiredView(source, R.id.text_view_wx_pay, "method 'Clicl'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a double tap starts only one pay request.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.Clicl(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_view_alipay, "method 'Alipay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.Alipay(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // The click listeners stay attached to the views; only the activity's reference to the list is
    // released.
    target.rclOrderSplit = null;
  }
}
