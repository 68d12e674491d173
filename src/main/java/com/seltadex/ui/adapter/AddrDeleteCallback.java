/*
 * Handles the server reply to an address-delete request from AddrAdapter. The constructor captures
 * the list item at the given position, so that position must be valid when the request is made. A
 * reply whose JSON status is 200 removes that item, refreshes the list and posts an
 * AddrAdapter.Placeholder on EventBus. Any other status shows a failure toast, and a network error
 * shows the service_error string.
 */
package com.seltadex.ui.adapter;

import android.app.Activity;

import de.greenrobot.event.EventBus;
import com.seltadex.R;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class AddrDeleteCallback extends OkHttpResultCallbackDialog<String> {

    final AddrAdapter adapter;

    final Object item;

    AddrDeleteCallback(AddrAdapter adapter, Activity context, int position) {
        super(context);
        this.adapter = adapter;
        item = adapter.items.get(position);
    }

    @Override
    public void onResponse(String response) {
        handleResponse(response);
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
        ToastUtils.show(adapter.context, adapter.context.getString(R.string.service_error));
    }

    public void handleResponse(String response) {
        // The base class sees the reply before it is parsed; a body that is not JSON, or that
        // lacks an integer status, only prints a stack trace.
        super.onResponse(response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            int status = jsonObject.getInt("status");
            if (status == 200) {
                ToastUtils.show(adapter.context, "删除成功");
                // Removes the item captured when the request was sent, so a list that has changed
                // since then does not lose another item.
                adapter.items.remove(item);
                adapter.notifyDataSetChanged();
                EventBus.getDefault().post(new AddrAdapter.Placeholder());
            } else {
                ToastUtils.show(adapter.context, "地址删除失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
