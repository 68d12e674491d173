package com.seltadex.ui.adapter;

import com.seltadex.ActionCallback;

/**
 * Stateless singleton that calls postTipEnabled with the Void argument.
 */
final class ConfirmOrderGoodsAction implements ActionCallback
{
  private static final ConfirmOrderGoodsAction INSTANCE = new ConfirmOrderGoodsAction();

  private ConfirmOrderGoodsAction()
  {
  }

  public static ActionCallback getInstance()
  {
    return INSTANCE;
  }

  public void call(Object paramObject)
  {
    Void localVoid = (Void)paramObject;
    ConfirmOrderGoodsAdapterNew.postTipEnabled(localVoid);
  }
}
