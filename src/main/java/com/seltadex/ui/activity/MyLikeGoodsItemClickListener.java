/*
 * Opens the product detail screen for a tapped liked item, but only when the item's status string
 * is exactly "1"; for any other status, including null, the tap does nothing.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.seltadex.mode.MyLikeGoodsData;

class MyLikeGoodsItemClickListener implements AdapterView.OnItemClickListener {
    final MyLikeGoodsActivity activity;

    MyLikeGoodsItemClickListener(MyLikeGoodsActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView$OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes the adapter's item list directly, so row 0 of the list must be item 0.
        MyLikeGoodsData.DataEntity dataEntity = activity.adapter.getItems().get(position);
        String productId = dataEntity.getProduce_id();
        String status = dataEntity.getStatus();
        if ("1".equals(status)) {
            ShopDetailsActivityABTest.launch(activity, productId);
        }
    }
}
