package com.seltadex.ui.fragment;

import rx.functions.Action1;
import com.seltadex.ui.adapter.SaleAdapter;

/**
 * Binds the sale end event at creation time and pairs it with the event passed later, so onSaleSelected
 * gets both.
 */
final class MainFragmentSaleAction implements Action1 {
  private final MainFragment fragment;

  private final SaleAdapter.SaleEndEvent saleEndEvent;

  private MainFragmentSaleAction(MainFragment fragment, SaleAdapter.SaleEndEvent saleEndEvent) {
    this.fragment = fragment;
    this.saleEndEvent = saleEndEvent;
  }

  public static Action1 create(MainFragment fragment, SaleAdapter.SaleEndEvent saleEndEvent) {
    return new MainFragmentSaleAction(fragment, saleEndEvent);
  }

  @Override
  public void call(Object t) {
    fragment.onSaleSelected(saleEndEvent, (SaleAdapter.SaleEndEvent) t);
  }
}
