package com.seltadex.ui.fragment;

import android.view.View;

import com.seltadex.mode.MhwAttention;
import com.seltadex.ui.adapter.MhwAttentionAdapter;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

/**
 * Fills the followed list: page 1 replaces the adapter, later pages append to it.
 */
class MhwAttentionDataCallback extends OkHttpResultCallback {
    final MhwAttentionFragment fragment;

    MhwAttentionDataCallback(MhwAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        handleAttention((MhwAttention) response);
    }

    @Override
    public void onError(Call call, Exception exception) {
        // Clears the load-more state so the list can request again after a failure; the page
        // that failed is asked for again next time.
        if (fragment.page > 1) fragment.page--;
        fragment.fragmentActtentionMhwLv.setIsLoadMore(false);
    }

    public void handleAttention(MhwAttention attention) {
        if (attention.getStatus() == 200) {
            List<MhwAttention.DataBean> datas = attention.getData();
            if (datas != null && !datas.isEmpty()) {
                // Page 1 builds a new adapter and hides the empty text; other pages assume an
                // adapter already exists.
                if (fragment.page == 1) {
                    fragment.textViewEmptyMhw.setVisibility(View.GONE);
                    fragment.adapter = new MhwAttentionAdapter(fragment.getActivity(), datas);
                    fragment.fragmentActtentionMhwLv.setAdapter(fragment.adapter);
                } else {
                    fragment.adapter.getItems().addAll(datas);
                }
                fragment.adapter.notifyDataSetChanged();
            } else {
                // An empty later page sets noMoreData, marking that no more pages follow.
                if (fragment.page != 1) {
                    fragment.noMoreData = true;
                }
            }
        }
        // Runs for every response, whatever the status, so the list never stays stuck in loading.
        fragment.fragmentActtentionMhwLv.setIsLoadMore(false);
    }
}
