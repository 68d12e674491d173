/*
 * View binding for PaySelectorActivity. bind looks up the three payment rows in the source and
 * stores them in the activity's fields. It also sends clicks on the union row to clickUnionPay.
 * unbind clears all three fields.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltadex.R;

public class PaySelectorActivity$$ViewBinder<T extends PaySelectorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the layout lacks this id, so a missing row shows up
    // when the screen opens rather than later as a null field.
    view = finder.findRequiredView(source, R.id.wx_pay, "field 'mWxPay'");
    target.mWxPay = finder.castView(view, R.id.wx_pay, "field 'mWxPay'");
    view = finder.findRequiredView(source, R.id.alipay, "field 'mAlipay'");
    target.mAlipay = finder.castView(view, R.id.alipay, "field 'mAlipay'");
    view = finder.findRequiredView(source, R.id.union_pay, "field 'mUnionPay' and method 'clickUnionPay'");
    target.mUnionPay = finder.castView(view, R.id.union_pay, "field 'mUnionPay'");
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls clickUnionPay
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickUnionPay(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mWxPay = null;
    target.mAlipay = null;
    target.mUnionPay = null;
  }
}
