/*
 * On status 200, fills lvMiaoSelectChat with a new YouLikeAdapter over the reply's goods; other
 * statuses and request errors leave it unchanged.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.YouLikeMode;
import com.seltadex.ui.adapter.YouLikeAdapter;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class YouLikeCallback extends OkHttpResultCallback {
    final MiaoSelelctChatActivity activity;

    YouLikeCallback(MiaoSelelctChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        bindYouLikeList((YouLikeMode) response);
    }

    public void bindYouLikeList(YouLikeMode result) {
        if (result.getStatus() == 200) {
            List<YouLikeMode.DataEntity> goodsList = result.getData();
            // Each 200 reply replaces the adapter outright, and the data list is passed as
            // returned, so an empty list yields an empty view.
            YouLikeAdapter adapter = new YouLikeAdapter(activity, goodsList);
            activity.lvMiaoSelectChat.setAdapter(adapter);
        }
    }

    @Override
    public void onError(Call request, Exception e) {

    }
}
