/*
 * Handles the server reply to raising a cart item's quantity by one. On JSON status 200 it
 * increments the entity's count locally and shows the new count in both holder views. It then asks
 * TrolleyAdapter to post its selection message and rebind the tax text before posting a
 * ReloadEvent. Any other status toasts the reply's error field.
 */
package com.seltadex.ui.adapter;

import android.app.Activity;

import de.greenrobot.event.EventBus;
import com.seltadex.mode.CartList;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class TrolleyIncreaseCallback extends OkHttpResultCallbackDialog<String> {
    final TrolleyAdapter adapter;

    final CartList.DataEntity.ProduceListEntity entity;
    final TrolleyAdapter.ViewHolder holder;

    TrolleyIncreaseCallback(TrolleyAdapter adapter, Activity context, CartList.DataEntity.ProduceListEntity entity, TrolleyAdapter.ViewHolder holder) {
        super(context);
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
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
        // The base class sees the reply first; malformed JSON or a missing status only prints a
        // stack trace.
        super.onResponse(response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("status") == 200) {
                // The local count changes only after the server confirms; for example "2" becomes
                // "3" and is stored back as a string, matching how the entity keeps num.
                int newNum = Integer.parseInt(entity.getNum()) + 1;
                entity.setNum(String.valueOf(newNum));
                holder.tvNum.setText("X " + entity.getNum());
                holder.tvNum2.setText(entity.getNum());
                this.adapter.postSelectionMessage(entity);
                this.adapter.bindTax(holder, entity);
                EventBus.getDefault().post(new TrolleyAdapter.ReloadEvent());
            } else {
                ToastUtils.show(adapter.context, jsonObject.getString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
