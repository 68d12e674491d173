/*
 * Rx Action1 handler that opens GoodsEvaluateActivity for the product being shown, passing its id
 * under the PRODUCE_ID extra.
 */
package com.seltadex.ui.activity;

import android.content.Intent;

import rx.functions.Action1;

class GoodsEvaluateClickListener implements Action1<Void> {

    final BigPictureShopDetailsActivity activity;

    GoodsEvaluateClickListener(BigPictureShopDetailsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void call(Void arg0) {
        openEvaluate(arg0);
    }


    public void openEvaluate(Void arg0) {
        // 进入商品评价界面
        Intent intent = new Intent(activity, GoodsEvaluateActivity.class);
        // ProductRefreshCallback replaces currentProductId on each product switch, so the id
        // follows the product the pager has moved to.
        intent.putExtra("PRODUCE_ID", activity.currentProductId);
        activity.startActivity(intent);
    }

}
