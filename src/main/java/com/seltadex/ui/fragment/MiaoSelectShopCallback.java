/*
 * Shows a MiaoSelect shop reply as a vertical list: on status 200 with a non-empty list and a
 * present lvFragmentMiaoGoodSelect, it builds a new layout manager and MiaoGoodsSelectShopAdapter
 * and sets both on the fragment's recycler. Empty or non-200 replies leave the old list in place,
 * and errors are only logged.
 */
package com.seltadex.ui.fragment;

import android.support.v7.widget.OrientationHelper;

import com.seltadex.mode.MiaoGoodSelectMode;
import com.seltadex.ui.adapter.MiaoGoodsSelectShopAdapter;
import com.seltadex.utils.FullyLinearLayoutManager;
import com.seltadex.Logger;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class MiaoSelectShopCallback extends OkHttpResultCallback {
    
    final MiaoSelectFragment fragment;

    MiaoSelectShopCallback(MiaoSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        handleShops((MiaoGoodSelectMode) response);
    }

    @Override
    public void onError(Call call, Exception exception) {
        Logger.debug(exception.toString());
    }

    public void handleShops(MiaoGoodSelectMode shopMode) {
        if (shopMode.getStatus() == 200) {
            List<MiaoGoodSelectMode.DataEntity> list = shopMode.getData();
            if (list != null && !list.isEmpty() && fragment.lvFragmentMiaoGoodSelect != null) {
                FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(fragment.getActivity());
                layoutManager.setOrientation(OrientationHelper.VERTICAL);
                MiaoGoodsSelectShopAdapter shopAdapter = new MiaoGoodsSelectShopAdapter(fragment.getActivity(),list);
                // Every reply replaces both the layout manager and the adapter, so pages are never
                // appended, and the fragment keeps no reference to the shop adapter.
                fragment.lvFragmentMiaoGoodSelect.setLayoutManager(layoutManager);
                fragment.lvFragmentMiaoGoodSelect.setAdapter(shopAdapter);
            }
        }
    }
}
