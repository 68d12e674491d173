/*
 * Writes the follow and fans counts from a Fans_Attention_Number response into two MyFragment text
 * views. Request errors are ignored, and the views keep their text.
 */
package com.seltadex.ui.fragment;

import com.seltadex.mode.Fans_Attention_Number;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class FansAttentionNumberCallback extends OkHttpResultCallback<Fans_Attention_Number> {
    final MyFragment fragment;

    FansAttentionNumberCallback(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    @Override
    public void onResponse(Fans_Attention_Number response) {
        updateFollowFans(response);
    }

    public void updateFollowFans(Fans_Attention_Number fansAttentionNumber) {
        // Only a status of 200 updates the views. Neither view is null-checked, so both must be
        // bound when the response arrives.
        if (fansAttentionNumber.getStatus() == 200) {
            this.fragment.myfgmTvFollow.setText(fansAttentionNumber.getData().getFollow_num());
            this.fragment.myfgmTvFans.setText(fansAttentionNumber.getData().getFans_num());
        }
    }
}
