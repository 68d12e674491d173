package com.seltadex.ui.adapter;

import com.seltadex.util.HttpUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Callback after focusing the item.
 */
class FocusStringCallback extends StringCallback {
    /**
     * After a focus request, reloads the row summary when the reply's status is 200.
     */
    final MiaoGoodsProductAdapter adapter;
    final MiaoGoodsProductAdapter.ViewHolder holder;
    final int position;
    final int type;

    FocusStringCallback(MiaoGoodsProductAdapter adapter, MiaoGoodsProductAdapter.ViewHolder holder, int position, int type) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.type = type;
    }

    @Override
    public void onResponse(String backdata) {
        handleResponse(backdata);
    }

    /**
     * Failures are ignored; the row keeps its current state.
     */
    @Override
    public void onError(Call call, Exception e) {
    }

    public void handleResponse(String backdata) {
        // Only a reply whose parsed status is 200 counts as success.
        if (HttpUtil.isSuccess(backdata)) {
            adapter.loadGoodsSummary(holder, position, type);
        }
    }
}
