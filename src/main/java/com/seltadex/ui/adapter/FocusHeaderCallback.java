/*
 * After a focus change, takes the refreshed header data for one goods row and, on status 200,
 * rewrites the row's follower-count text and redraws that row's thumbnail list. Other statuses
 * leave the row untouched, and onError has an empty body.
 */
package com.seltadex.ui.adapter;

import com.seltadex.mode.MiaoGoodSelectHeaderMode;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

/**
 * Callback after refreshing focus header.
 */
class FocusHeaderCallback extends OkHttpResultCallback<MiaoGoodSelectHeaderMode> {
    final MiaoGoodsProductAdapter adapter;
    final MiaoGoodsProductAdapter.ViewHolder holder;
    final int position;

    FocusHeaderCallback(MiaoGoodsProductAdapter adapter,
                        MiaoGoodsProductAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onResponse(MiaoGoodSelectHeaderMode selectHeaderEntity) {
        handleHeaderResponse(selectHeaderEntity);
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    public void handleHeaderResponse(MiaoGoodSelectHeaderMode selectHeaderEntity) {
        if (selectHeaderEntity.getStatus() == 200) {
            MiaoGoodSelectHeaderMode.DataEntity data = selectHeaderEntity.getData();
            data.getIs_focus();
            // Counts of 1000 or more are capped in the text: 1500 shows as 1000+, while 999 shows
            // as 999.
            if (data.getFocus_count() >= 1000) {
                holder.mTextViewLikes.setText("已有1000+人关注");
            } else {
                holder.mTextViewLikes.setText("已有" + data.getFocus_count() + "人关注");
            }
            // position must be a valid index into headerAdapters, or get throws.
            adapter.headerAdapters.get(position).notifyDataSetChanged();
        }
    }
}
