/*
 * Handles the server's reply to deleting cart products. On status 200 it removes the products from
 * cartList locally and posts TrolleyNum on EventBus. Then, if the fragment has an adapter, it
 * drops carts left empty and refreshes the bottom bar. A non-200 reply shows the server's error
 * text in a toast; unparsable JSON is only logged.
 */
package com.seltadex.ui.fragment;

import android.app.Activity;

import com.seltadex.mode.CartList;
import com.seltadex.mode.TrolleyNum;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除购物车商品: once the server confirms, takes the selected products (or, with select-all, the
 * whole cart) out of the list and tells other screens that the cart count changed.
 */
class TrolleyDeleteCallback extends OkHttpResultCallbackDialog<String> {
    final TrolleyFragment2 fragment;
    /**
     * Fixed when the callback is created; true clears the whole list instead of checking each
     * product's selection flag.
     */
    final boolean allSelected;
    final List<CartList.DataEntity> cartList;

    TrolleyDeleteCallback(TrolleyFragment2 fragment, Activity activity, boolean allSelected, List<CartList.DataEntity> cartList) {
        super(activity);
        this.fragment = fragment;
        this.allSelected = allSelected;
        this.cartList = cartList;
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("status") != 200) {
                ToastUtils.show(fragment.getContext(), object.getString("error"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        if (allSelected) {
            cartList.clear();
        } else {
            for (CartList.DataEntity dataEntity : cartList) {
                // Uses Iterator.remove because removing from the list inside a for-each loop would
                // throw ConcurrentModificationException.
                for (Iterator<CartList.DataEntity.ProduceListEntity> it = dataEntity.getProduce_list().iterator(); it.hasNext(); ) {
                    if (it.next().isSeleceted()) it.remove();
                }
            }
        }
        EventBus.getDefault().post(new TrolleyNum());
        // The event is posted before this check, so the cart count updates even when the list has
        // no adapter yet.
        if (fragment.adapter == null) return;
        fragment.removeEmptyCarts();
        fragment.updateBottomBar();
    }
}
