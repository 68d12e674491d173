/*
 * Binds SPSelectedActivity's order-list RecyclerView and attaches click listeners to the WeChat
 * and Alipay pay views. unbind clears only the list field and leaves both listeners on their
 * views.
 */
package com.seltadex.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class SPSelectedActivity$$ViewBinder<T extends SPSelectedActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcl_order_split, "field 'rclOrderSplit'");
    target.rclOrderSplit = finder.castView(view, R.id.rcl_order_split, "field 'rclOrderSplit'");
    view = finder.findRequiredView(source, R.id.text_view_wx_pay, "method 'Clicl'");
    // Each listener is built with this binder and the target, so it keeps a reference to the
    // activity for as long as the view holds it.
    view.setOnClickListener(new SPSelectedClicklListener(this,target));
    view = finder.findRequiredView(source, R.id.text_view_alipay, "method 'Alipay'");
    view.setOnClickListener(new SPSelectedAlipayClickListener(this,target));
  }

  @Override public void unbind(T target) {
    target.rclOrderSplit = null;
  }
}
