/*
 * Routes the checkout click on the static buyOrAddMode. Add mode submits the cart through the
 * activity, buy mode opens ConfirmOrderActivityNew with the current shopId and quantity, and any
 * other mode does nothing.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

class CheckoutClickHandler
    implements Action1
{

    final AddTrolleyActivity activity;

    CheckoutClickHandler(AddTrolleyActivity addtrolleyactivity)
    {
        super();
        activity = addtrolleyactivity;
    }

    public void call(Object obj)
    {
        onCheckout((Void)obj);
    }

    public void onCheckout(Void void1)
    {
        if (AddTrolleyActivity.ADD_MODE.equals(AddTrolleyActivity.buyOrAddMode))
        {
            activity.submitCart();
            return;
        }
        if (AddTrolleyActivity.BUY_MODE.equals(AddTrolleyActivity.buyOrAddMode))
        {
            // The quantity passed on is the one the plus and minus handlers have been changing.
            ConfirmOrderActivityNew.startWithNum(activity, activity.shopId, activity.quantity);
            return;
        } else
        {
            return;
        }
    }
}
