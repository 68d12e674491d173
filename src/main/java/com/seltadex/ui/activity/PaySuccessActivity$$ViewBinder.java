/*
 * View binding for PaySuccessActivity. bind stores the price text view in tvMoney and sends
 * debounced clicks on the renzheng view to renZheng. unbind clears only tvMoney, since the
 * renzheng view is not kept in a field.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltadex.R;

public class PaySuccessActivity$$ViewBinder<T extends PaySuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_buy_success_price, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_buy_success_price, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_renzheng, "method 'renZheng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.renZheng(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvMoney = null;
  }
}
