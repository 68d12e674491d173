/*
 * Receives one page of the liked-goods list for MyLikeGoodsActivity and merges it into the list
 * view. Page 1 creates and installs a new adapter, and later pages append to the adapter that page
 * 1 made.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.MyLikeGoodsData;
import com.seltadex.ui.adapter.MyLikeGoodsAdapter;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class MyLikeGoodsCallback extends OkHttpResultCallback {
    final MyLikeGoodsActivity activity;

    MyLikeGoodsCallback(MyLikeGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleLikeGoodsData((MyLikeGoodsData) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        // Ends the list's loading state on a failed request as well.
        activity.lvMylikegoods.loadComplete();
    }

    public void handleLikeGoodsData(MyLikeGoodsData data) {
        if (data.getStatus() == 200) {
            List<MyLikeGoodsData.DataEntity> dataEntities = data.getData();
            // A null or empty page returns here without reaching the loadComplete call below.
            if (dataEntities == null || dataEntities.isEmpty()) {
                return;
            }
            // Page 1 replaces any earlier adapter. Pages 2 and up call addItems on the adapter
            // page 1 created, so a later page needs page 1 to have succeeded first.
            if (activity.page == 1) {
                activity.adapter = new MyLikeGoodsAdapter(activity, dataEntities);
                activity.lvMylikegoods.setAdapter(activity.adapter);
            } else {
                activity.adapter.addItems(dataEntities);
            }
        }
        activity.lvMylikegoods.loadComplete();
    }
}
