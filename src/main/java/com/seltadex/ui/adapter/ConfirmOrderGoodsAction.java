/*
 * One shared Action1 instance, reached through getInstance, that forwards each event to
 * ConfirmOrderGoodsAdapterNew without keeping any state.
 */
package com.seltadex.ui.adapter;

import rx.functions.Action1;

/**
 * Stateless singleton that calls postQuantityIncreased with the Void argument.
 */
final class ConfirmOrderGoodsAction implements Action1
{
  private static final ConfirmOrderGoodsAction INSTANCE = new ConfirmOrderGoodsAction();

  private ConfirmOrderGoodsAction()
  {
  }

  public static Action1 getInstance()
  {
    return INSTANCE;
  }

  public void call(Object click)
  {
    // The event must be Void or null; any other object throws ClassCastException.
    ConfirmOrderGoodsAdapterNew.postQuantityIncreased((Void) click);
  }
}
