/*
 * Handles the shop goods reply for the chat activity: with status 200 and a non-empty list, it
 * builds a vertical FullyLinearLayoutManager and a MiaoGoodsSelectShopAdapter over the goods.
 * Other statuses, null or empty lists and request errors change nothing.
 */
package com.seltadex.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.seltadex.mode.MiaoGoodSelectMode;
import com.seltadex.ui.adapter.MiaoGoodsSelectShopAdapter;
import com.seltadex.utils.FullyLinearLayoutManager;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class ShopGoodsCallback extends OkHttpResultCallback {
    final MiaoSelelctChatActivity activity;

    ShopGoodsCallback(MiaoSelelctChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        bindShopList((MiaoGoodSelectMode) response);
    }

    public void bindShopList(MiaoGoodSelectMode result) {
        if (result.getStatus() == 200) {
            List<MiaoGoodSelectMode.DataEntity> goodsList = result.getData();
            if (goodsList != null && !goodsList.isEmpty()) {
                // The manager is typed as RecyclerView.LayoutManager, so setting its orientation
                // needs the cast below.
                RecyclerView.LayoutManager layoutManager = new FullyLinearLayoutManager(activity);
                ((FullyLinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
                MiaoGoodsSelectShopAdapter adapter = new MiaoGoodsSelectShopAdapter(activity, goodsList);
            }
        }
    }

    @Override
    public void onError(Call request, Exception e) {

    }
}
