/*
 * Attaches click listeners for the check-order and continue-shopping views of
 * RenZhengSuccessActivity. No fields are bound, so unbind has nothing to clear.
 */
package com.seltadex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltadex.R;

public class RenZhengSuccessActivity$$ViewBinder<T extends RenZhengSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These views are looked up only to receive listeners; they are not stored on the target.
    view = finder.findRequiredView(source, R.id.tv_buy_success_check_order, "method 'checkOrder'");
    view.setOnClickListener(new CheckOrderClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_buy_success_continue_shopping, "method 'conntinueShopping'");
    view.setOnClickListener(new ContinueShoppingClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
  }
}
