/*
 * Turns the address-list reply into AddrActivity's list state. On status 200 it stores the
 * addresses on the activity, picks the default entry when nothing is selected yet, and then
 * creates or refills the activity's AddrAdapter. Any other status toasts the server's error text.
 * It writes straight into the activity's addresses, selectedPos and adapter fields, so the
 * activity and this callback share that state.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.R;
import com.seltadex.mode.UserAddresses;
import com.seltadex.ui.adapter.AddrAdapter;
import com.seltadex.utils.OkHttpResultCallbackDialog;
import com.seltadex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

class AddrResultCallback extends OkHttpResultCallbackDialog {
    final AddrActivity activity;

    AddrResultCallback(AddrActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        this.handleAddresses((UserAddresses) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
        // Runs only after the base class has done its own error handling.
        ToastUtils.show(this.activity, this.activity.getResources().getString(R.string.service_error));
    }

    public void handleAddresses(UserAddresses addresses) {
        // The base handling runs first, whatever the status, before any activity state changes.
        super.onResponse(addresses);
        if(addresses.getStatus() == 200) {
            this.activity.addresses = addresses.getData();
            // A selection is filled only when the activity has none (-1). The loop never stops
            // early, so with defaults at 0 and 2 the selection ends as 2.
            if(this.activity.selectedPos == -1 && this.activity.addresses != null) {
                int i = 0;
                while(i < this.activity.addresses.size()) {
                    if(this.activity.addresses.get(i).getIs_default().equals("1")) {
                        this.activity.selectedPos = i;
                    }

                    ++i;
                }
            }

            if(this.activity.addresses != null && !this.activity.addresses.isEmpty()) {
                // The adapter is built once with the list. Later replies reuse it, clearing it and
                // re-adding a copy with the current selection.
                if(this.activity.adapter == null) {
                    this.activity.adapter = new AddrAdapter(this.activity, this.activity.addresses);
                    this.activity.adapter.setSelectedPosition(this.activity.selectedPos);
                    this.activity.lvAddr.setAdapter(this.activity.adapter);
                }
                else {
                    this.activity.adapter.removeAllItems();
                    List list = new ArrayList();
                    if(list != null && list.isEmpty()) {
                        ;
                    }

                    list.addAll(this.activity.addresses);
                    this.activity.adapter.setSelectedPosition(this.activity.selectedPos);
                    this.activity.adapter.addItemsOrReset(list, true);
                    System.gc();
                }
            }
            else if(this.activity.addresses != null && this.activity.adapter != null) {
                this.activity.adapter.removeAllItems();
                this.activity.adapter.notifyDataSetChanged();
            }
        }
        else {
            ToastUtils.show(this.activity, addresses.getError());
        }
    }
}
