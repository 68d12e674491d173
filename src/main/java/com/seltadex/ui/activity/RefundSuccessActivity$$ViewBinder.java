/*
 * Binds the refund_money and refund_time views into a RefundSuccessActivity's two fields and
 * clears both in unbind. A missing id fails bind with the field's description.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltadex.R;

public class RefundSuccessActivity$$ViewBinder<T extends RefundSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refund_money, "field 'refundMoney'");
    target.refundMoney = finder.castView(view, R.id.refund_money, "field 'refundMoney'");
    view = finder.findRequiredView(source, R.id.refund_time, "field 'refundTime'");
    target.refundTime = finder.castView(view, R.id.refund_time, "field 'refundTime'");
  }

  /**
   * The fields are null after this, so they must not be read once the activity is unbound.
   */
  @Override public void unbind(T target) {
    target.refundMoney = null;
    target.refundTime = null;
  }
}
