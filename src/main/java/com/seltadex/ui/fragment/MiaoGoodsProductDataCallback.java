/*
 * Feeds paged goods replies into MiaoGoodsProductFragment's list: page 1 clears the adapter before
 * adding, later pages append, and an empty later page sets noMoreData. On error it steps the page
 * back by one so the failed page is asked for again, and on both paths it ends the list's loading
 * state.
 */
package com.seltadex.ui.fragment;

import android.view.View;

import com.seltadex.mode.MiaoGoodLIstMode;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class MiaoGoodsProductDataCallback extends OkHttpResultCallback {

    final MiaoGoodsProductFragment fragment;

    MiaoGoodsProductDataCallback(MiaoGoodsProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        handleList((MiaoGoodLIstMode) response);
    }

    @Override
    public void onError(Call call, Exception exception) {
        // Page never drops below 1; a failed page 3 sets page to 2, so the next load-more asks for
        // page 3 again.
        if (fragment.page > 1) fragment.page--;
        if (fragment.mListView != null) {
            fragment.mListView.loadComplete();
        }
    }

    public void handleList(MiaoGoodLIstMode listMode) {
        if (fragment.mListView != null) {
            // Loading ends before the status check, so a non-200 reply still frees the list for
            // another request.
            fragment.mListView.loadComplete();

            if (listMode.getStatus() == 200) {
                List<MiaoGoodLIstMode.DataEntity> list = listMode.getData();

                if (list != null && !list.isEmpty()) {
                    if (fragment.page == 1) {
                        fragment.adapter.removeAllItems();
                    }

                    fragment.adapter.addItems(list);
                    fragment.adapter.notifyDataSetChanged();

                } else {
                    // An empty later page sets noMoreData, marking the end of the data.
                    if (fragment.page != 1) {
                        fragment.noMoreData = true;
                    }
                }

                fragment.mListView.setVisibility(View.VISIBLE);
            }
        }
    }
}
