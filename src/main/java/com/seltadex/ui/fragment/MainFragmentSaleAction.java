package com.seltadex.ui.fragment;

import rx.functions.Action1;
import com.seltadex.ui.adapter.SaleAdapter;

/**
 * Binds the sale item at creation time and pairs it with the event passed later, so onSaleSelected
 * gets both.
 */
final class MainFragmentSaleAction implements Action1 {
  private final MainFragment fragment;

  private final SaleAdapter.SaleEndEvent saleItem;

  private MainFragmentSaleAction(MainFragment fragment, SaleAdapter.SaleEndEvent saleItem) {
    this.fragment = fragment;
    this.saleItem = saleItem;
  }

  public static Action1 create(MainFragment fragment, SaleAdapter.SaleEndEvent saleItem) {
    return new MainFragmentSaleAction(fragment, saleItem);
  }

  @Override
  public void call(Object t) {
    fragment.onSaleSelected(saleItem, (SaleAdapter.SaleEndEvent) t);
  }
}
