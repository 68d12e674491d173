/*
 * Fills the paged coin record list on the currency screen, using the activity's page counter to
 * decide whether to replace the list or extend it.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.mode.UserMbList;
import com.seltadex.ui.adapter.UserMBInFoListAdapter;
import com.seltadex.utils.OkHttpResultCallbackDialog;

import java.util.List;

import okhttp3.Call;

class UserCurrencyMbCallback extends OkHttpResultCallbackDialog {
    final UserCurrencyDataActivity activity;
    UserCurrencyMbCallback (UserCurrencyDataActivity activity, Activity dialogContext) {
        super (dialogContext);
        this.activity = activity;
    }
    @Override
    public void onResponse (Object response) {
        showMbList ((UserMbList) response);
    }

    public void showMbList (UserMbList response) {
        // The dialog base class handles the response before the list is updated.
        super.onResponse (response);
        if (response.getStatus() == 200) {
            List<UserMbList.DataEntity> dataEntities = response.getData();
            if (dataEntities == null || dataEntities.isEmpty()) {
                // An empty first page is not treated as the end, so loadMore is set only for
                // page 2 onward.
                if (this.activity.page != 1) {
                    this.activity.loadMore = true;
                }
            } else {
                // Page 1 builds a new adapter and replaces any earlier list; later pages append to
                // the existing one, so page 2 with 10 entries grows a 10-row list to 20.
                if (this.activity.page == 1) {
                    this.activity.mbAdapter = new UserMBInFoListAdapter(this.activity, dataEntities);
                    this.activity.lvMb.setAdapter(this.activity.mbAdapter);
                } else {
                    this.activity.mbAdapter.getList().addAll(dataEntities);
                }
                this.activity.mbAdapter.notifyDataSetChanged();
            }
        }
        // Reached on every response, including non-200 and empty ones, so the list view always
        // leaves its loading state; onError does the same.
        this.activity.lvMb.loadComplete();
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
        this.activity.lvMb.loadComplete();
    }
}
