/*
 * Opens product detail for the entity captured when the listener was made, passing its produce id
 * as a String. Because the entity is fixed at creation, later list changes do not alter which item
 * opens.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.mode.MiaoGoodSelectMode;
import com.seltadex.ui.activity.ShopDetailsActivityABTest;

/**
 * Click listener for opening shop detail.
 */
class ShopClickListener implements View.OnClickListener {
    final MiaoGoodsSelectShopAdapter adapter;
    final MiaoGoodSelectMode.DataEntity entity;

    ShopClickListener(MiaoGoodsSelectShopAdapter adapter, MiaoGoodSelectMode.DataEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        ShopDetailsActivityABTest.launch(adapter.context, String.valueOf(entity.getProduce_id()));
    }
}
