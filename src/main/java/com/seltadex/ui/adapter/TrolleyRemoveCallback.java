/*
 * Handles the server reply to removing an item from the cart. On JSON status 200 it drops the
 * captured entity from TrolleyAdapter's list, refreshes the list and posts a TrolleyNum event,
 * then recounts the items still selected. A non-empty cart then gets a threshold message with that
 * count and total, and an emptied cart gets a DeleteEvent. Any other status toasts the reply's
 * error field, and unparseable JSON only prints a stack trace.
 */
package com.seltadex.ui.adapter;

import android.app.Activity;

import de.greenrobot.event.EventBus;
import com.seltadex.mode.CartList;
import com.seltadex.mode.TrolleyNum;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class TrolleyRemoveCallback extends OkHttpResultCallbackDialog<String> {
    final TrolleyAdapter adapter;

    final CartList.DataEntity.ProduceListEntity entity;

    TrolleyRemoveCallback(TrolleyAdapter adapter, Activity context, CartList.DataEntity.ProduceListEntity entity) {
        super(context);
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onResponse(String response) {
        handleResponse(response);
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
    }

    public void handleResponse(String response) {
        super.onResponse(response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("status") == 200) {
                // Removes by object rather than by index, so the right entry goes even if rows
                // have shifted since the request was sent.
                adapter.items.remove(entity);
                adapter.notifyDataSetChanged();
                EventBus.getDefault().post(new TrolleyNum());
                // Only selected items count: for example, quantities 2 at 150 and 1 at 300 give a
                // count of 3 and a total of 600.
                int selectedCount = 0;
                int selectedTotal = 0;
                for (int i = 0; i < adapter.items.size(); i++) {
                    CartList.DataEntity.ProduceListEntity item = adapter.items.get(i);
                    if (item.isSeleceted()) {
                        selectedCount = selectedCount + PriceFormatter.parseInt(item.getNum());
                        selectedTotal += PriceFormatter.parseInt(item.getNum()) * item.getPrice();
                    }
                }
                // The totals are taken from the list after removal, so the removed item never
                // counts; when nothing remains, the threshold message is skipped in favour of
                // DeleteEvent.
                if (!adapter.items.isEmpty()) {
                    adapter.postThresholdMessage(selectedCount, selectedTotal);
                } else {
                    EventBus.getDefault().post(new TrolleyAdapter.DeleteEvent());
                }
            } else {
                ToastUtils.show(adapter.context, jsonObject.getString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
