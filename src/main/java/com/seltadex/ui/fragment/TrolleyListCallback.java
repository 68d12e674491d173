/*
 * Loads the cart reply into TrolleyFragment2. The fragment's cartList is cleared and refilled in
 * place, and the adapter is built once over that same list or told to refresh. The empty view and
 * bottom bar are updated last.
 */
package com.seltadex.ui.fragment;

import android.app.Activity;

import com.seltadex.mode.CartList;
import com.seltadex.ui.adapter.TrolleyAdapter2;
import com.seltadex.utils.OkHttpResultCallbackDialog;

import java.util.List;

import okhttp3.Call;

/**
 * 购物车列表: fills the cart list of TrolleyFragment2 from the server's reply, or shows the empty
 * view when the cart holds nothing.
 */
class TrolleyListCallback extends OkHttpResultCallbackDialog<CartList> {
    final TrolleyFragment2 fragment;

    TrolleyListCallback(TrolleyFragment2 fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
    }

    @Override
    public void onResponse(CartList response) {
        super.onResponse(response);
        // The view is gone when the reply comes after the fragment was left.
        if (response == null || response.getStatus() != 200 || fragment.listview == null) return;
        List<CartList.DataEntity> data = response.getData();
        // The list object is refilled, never swapped, because the adapter was built over
        // fragment.cartList and is only notified afterwards.
        fragment.cartList.clear();
        // A null data list leaves the cart empty, which then shows the empty view.
        if (data != null) fragment.cartList.addAll(data);
        if (fragment.adapter == null) {
            fragment.adapter = new TrolleyAdapter2(fragment.getActivity(), fragment.cartList);
            fragment.listview.setAdapter(fragment.adapter);
        } else {
            fragment.adapter.notifyDataSetChanged();
        }
        fragment.showEmptyView(fragment.cartList.isEmpty());
        fragment.updateBottomBar();
    }
}
