package com.seltadex.ui.adapter;

import android.app.Activity;

import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback after cancelling the attention of the item.
 */
class CancelAttentionCallback extends OkHttpResultCallbackDialog<String> {
    /**
     * Removes the item captured at creation from the attention list after a successful cancel.
     */
    final ActtentionAdapter adapter;
    final Object item;

    CancelAttentionCallback(ActtentionAdapter adapter, Activity activity, int position) {
        super(activity);
        this.adapter = adapter;
        item = adapter.items.get(position);
    }

    @Override
    public void onResponse(String backdata) {
        handleCancelResponse(backdata);
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
    }

    public void handleCancelResponse(String backdata) {
        // Runs the base dialog handling first, before parsing.
        super.onResponse(backdata);
        try {
            JSONObject jsonObjectBackData = new JSONObject(backdata);
            int status = jsonObjectBackData.getInt("status");
            if (status == 200) {
                // Removes the item captured at creation, so a list that changed since does not
                // lose another item.
                adapter.items.remove(item);
                adapter.notifyDataSetChanged();
            } else {
                ToastUtils.show(adapter.context, "取消关注失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
