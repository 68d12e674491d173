/*
 * Shared stateless Comparator that orders ConfirmOrderAdapterNew.PriceItem values by delegating to
 * compareByLength.
 */
package com.seltadex.ui.adapter;

import java.util.Comparator;

final class ConfirmOrderComparator implements Comparator
{
  private static final ConfirmOrderComparator INSTANCE = new ConfirmOrderComparator();

  private ConfirmOrderComparator()
  {
  }

  public static Comparator getInstance()
  {
    return INSTANCE;
  }

  public int compare(Object o1, Object o2)
  {
    // Both arguments must be PriceItem instances; any other type throws ClassCastException.
    return ConfirmOrderAdapterNew.compareByLength((ConfirmOrderAdapterNew.PriceItem)o1, (ConfirmOrderAdapterNew.PriceItem)o2);
  }
}
