/*
 * Passes the goods tag reply to the product activity's handleTagsResponse whatever its status, so
 * any status check happens there.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.MiaoGoodsTagMode;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class GoodsTagCallback extends OkHttpResultCallback {
    final MiaoGoodProductActivity activity;

    GoodsTagCallback(MiaoGoodProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleTagResult((MiaoGoodsTagMode) response);
    }

    /**
     * A failed request leaves the screen unchanged; no message or retry follows.
     */
    @Override
    public void onError(Call request, Exception e) {

    }

    public void handleTagResult(MiaoGoodsTagMode result) {
        activity.handleTagsResponse(result);
    }

}
