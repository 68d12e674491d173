package com.seltadex.ui.adapter;

import java.util.Comparator;

/**
 * Stateless comparator shared as a single instance; it delegates to compareByLength.
 */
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

  public int compare(Object paramObject1, Object paramObject2)
  {
    // Both arguments must be PriceItem, or the cast throws ClassCastException.
    return ConfirmOrderAdapterNew.compareByLength((ConfirmOrderAdapterNew.PriceItem)paramObject1, (ConfirmOrderAdapterNew.PriceItem)paramObject2);
  }
}
