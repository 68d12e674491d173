/*
 * Raises the AddTrolleyActivity quantity by one on each confirm-add event, checking the stock of
 * the matching properties entry and, in buy mode, the order amount limit. It reads and writes the
 * activity's quantity, price, shopId and properties fields directly, and updates numberText to
 * match.
 */
package com.seltadex.ui.activity;

import android.app.AlertDialog;

import rx.functions.Action1;
import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.mode.ShopProperties;
import com.seltadex.utils.ToastUtils;

class AddClickHandler
    implements Action1
{

    final AddTrolleyActivity activity;

    AddClickHandler(AddTrolleyActivity addtrolleyactivity)
    {
        super();
        activity = addtrolleyactivity;
    }

    public void call(Object obj)
    {
        onConfirmAdd((Void)obj);
    }

    public void onConfirmAdd(Void void1)
    {
        // Nothing happens until properties is set, which ShopPropertiesCallback does on a 200
        // reply.
        if (activity.properties != null)
        {
            for (ShopProperties.DataEntity entity : activity.properties)
            {
                if (activity.shopId.equals(entity.getProduce_id()))
                {
                    String stoke = entity.getStoke();
                    // Stock is parsed as an int on every check: with stock 3, quantity 2 may grow
                    // to 3, but at quantity 3 the low-stock toast shows instead.
                    if (activity.quantity < Integer.parseInt(stoke))
                    {
                        // In buy mode the total after adding must not exceed App.orderAmountLimit;
                        // for example at price 40 and quantity 2, 120 is compared.
                        if (AddTrolleyActivity.buyOrAddMode.equals(AddTrolleyActivity.BUY_MODE) && (activity.quantity + 1) * activity.price > App.orderAmountLimit)
                        {
                            (new AlertDialog.Builder(activity)).setTitle("\u6DFB\u52A0\u5931\u8D25!").setMessage(activity.getString(R.string.storge_money_tips)).setNegativeButton("\u786E\u5B9A", null).show();
                            // The loop goes on to the next entry rather than returning, so every
                            // entry sharing the product id is checked.
                            continue;
                        }
                        activity.quantity = activity.quantity + 1;
                        activity.numberText.setText((new StringBuilder()).append("").append(activity.quantity).toString());
                        continue;
                    }
                    ToastUtils.show(activity, "\u6DFB\u52A0\u5931\u8D25,\u5E93\u5B58\u4E0D\u8DB3!");
                }
            }
        }
    }
}
