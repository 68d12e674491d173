/*
 * Removes one liked item once the user confirms. It passes the item's product id to the activity's
 * cancelLike, drops the item from the adapter's list, refreshes the view and shows a toast.
 */
package com.seltadex.ui.activity;

import android.content.DialogInterface;

import com.seltadex.mode.MyLikeGoodsData;
import com.seltadex.utils.ToastUtils;

class MyLikeGoodsRemoveClickListener implements DialogInterface.OnClickListener {
    final int position;
    final MyLikeGoodsLongClickListener owner;

    MyLikeGoodsRemoveClickListener(MyLikeGoodsLongClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override // android.content.DialogInterface$OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        // The product id is read before the removal, because removing the item shifts every later
        // item down by one index.
        MyLikeGoodsData.DataEntity dataEntity = owner.activity.adapter.getItems().get(position);
        String productId = dataEntity.getProduce_id();
        owner.activity.cancelLike(productId);
        // Because position is an int, this call picks List.remove(int) and removes by index, not
        // by value.
        owner.activity.adapter.getItems().remove(position);
        owner.activity.adapter.notifyDataSetChanged();
        ToastUtils.show(owner.activity, "取消成功");
    }
}
