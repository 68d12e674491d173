/*
 * Loads the product properties for AddTrolleyActivity. On status 200 it stores the data in
 * properties, binds a ShopPropertiesAdapter for the current shopId to lvShopProperties and
 * recomputes the price.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.mode.ShopProperties;
import com.seltadex.ui.adapter.ShopPropertiesAdapter;
import com.seltadex.utils.OkHttpResultCallbackDialog;

import okhttp3.Call;

class ShopPropertiesCallback extends OkHttpResultCallbackDialog
{

    final AddTrolleyActivity activity;

    ShopPropertiesCallback(AddTrolleyActivity addtrolleyactivity, Activity dialogActivity)
    {
        super(dialogActivity);
        activity = addtrolleyactivity;
    }

    public void onError(Call call, Exception exception)
    {
        super.onError(call, exception);
    }

    public void onResponse(Object response)
    {
        showProperties((ShopProperties)response);
    }

    public void showProperties(ShopProperties shopproperties)
    {
        // The superclass handler runs for every reply, before the status check.
        super.onResponse(shopproperties);
        if (shopproperties.getStatus() == 200)
        {
            // properties is set before updatePrice runs, and AddClickHandler later reads it for
            // its stock checks.
            activity.properties = shopproperties.getData();
            activity.lvShopProperties.setAdapter(new ShopPropertiesAdapter(shopproperties, activity, activity.shopId));
            activity.updatePrice();
        }
    }
}
