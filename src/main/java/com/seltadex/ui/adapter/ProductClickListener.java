/*
 * Opens the product detail screen for the product at position, reading it from adapter.products at
 * click time.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import com.seltadex.mode.ProduceListEntity;
import com.seltadex.ui.activity.ShopDetailsActivityABTest;

/**
 * Click listener for opening product detail.
 */
class ProductClickListener implements View.OnClickListener {
    final MiaoGoodProductAdapter adapter;
    final int position;

    ProductClickListener(MiaoGoodProductAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Each element of products must be a ProduceListEntity for this cast; the numeric produce
        // id is passed on as a String.
        ShopDetailsActivityABTest.launch(
                adapter.context, String.valueOf(((ProduceListEntity) adapter.products.get(position)).getProduce_id()));
    }
}
