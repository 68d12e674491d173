package com.seltadex.ui.adapter;

import com.seltadex.ActionCallback;

/**
 * Stateless singleton that calls postTipDisabled, the counterpart of ConfirmOrderGoodsAction.
 */
final class ConfirmOrderGoodsAltAction implements ActionCallback
{
    private static final ConfirmOrderGoodsAltAction INSTANCE = new ConfirmOrderGoodsAltAction();

    private ConfirmOrderGoodsAltAction()
    {
    }

    public static ActionCallback getInstance()
    {
        return INSTANCE;
    }

    public void call(Object paramObject)
    {
        Void localVoid = (Void)paramObject;
        ConfirmOrderGoodsAdapterNew.postTipDisabled(localVoid);
    }
}
