/*
 * Lowers the AddTrolleyActivity quantity by one on each minus-click event and refreshes
 * numberText.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

class MinusClickHandler
    implements Action1
{

    final AddTrolleyActivity activity;

    MinusClickHandler(AddTrolleyActivity addtrolleyactivity)
    {
        super();
        activity = addtrolleyactivity;
    }

    public void call(Object obj)
    {
        onDecrement((Void)obj);
    }

    public void onDecrement(Void void1)
    {
        // Quantity never drops below 1: at 1 the click does nothing and the text stays unchanged.
        if (activity.quantity > 1)
        {
            activity.quantity = activity.quantity - 1;
            activity.numberText.setText((new StringBuilder()).append("").append(activity.quantity).toString());
        }
    }
}
