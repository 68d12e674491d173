/*
 * Shows a MiaoChat post reply in the fragment's list: on status 200 it creates a new
 * MiaoChatPostAdapter from the data, sets it on lvChat and adds a footer text view. Errors and
 * other statuses are ignored, and there is no paging.
 */
package com.seltadex.ui.fragment;

import android.widget.TextView;

import com.seltadex.mode.MiaoChatPostMode;
import com.seltadex.ui.adapter.MiaoChatPostAdapter;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class MiaoChatDataCallback extends OkHttpResultCallback {

    final MiaoChatFragment fragment;

    MiaoChatDataCallback(MiaoChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        handleData((MiaoChatPostMode) response);
    }

    @Override
    public void onError(Call call, Exception exception) {
    }

    public void handleData(MiaoChatPostMode mPostMode) {
        if (mPostMode.getStatus() == 200) {
            List<MiaoChatPostMode.DataEntity> datas = mPostMode.getData();
            // The adapter is built before lvChat is checked, and the data list is passed on
            // without a null or empty check.
            MiaoChatPostAdapter adapter = new MiaoChatPostAdapter(fragment.getActivity(), datas);
            if (fragment.lvChat != null) {
                fragment.lvChat.setAdapter(adapter);
                TextView textView = new TextView(fragment.getActivity());
                textView.setText("没有更多数据");
                // Each 200 reply adds another footer, so the list gains one footer per successful
                // reply.
                fragment.lvChat.addFooterView(textView);
            }
        }
    }

}
