/*
 * Fills the paged experience record list, replacing it on page 1 and appending on later pages
 * according to the activity's page counter.
 */
package com.seltadex.ui.activity;

import android.app.Activity;

import com.seltadex.mode.UserPointsList;
import com.seltadex.ui.adapter.UserInFoListAdapter;
import com.seltadex.utils.OkHttpResultCallbackDialog;

import java.util.List;

import okhttp3.Call;

class UserExpPointsCallback extends OkHttpResultCallbackDialog {
    final UserExpActivity activity;
    UserExpPointsCallback (UserExpActivity activity, Activity context) {
        super (context);
        this.activity = activity;
    }
    @Override
    public void onResponse (Object response) {
        showPointsList ((UserPointsList) response);
    }

    public void showPointsList (UserPointsList response) {
        // The dialog base class handles the response before the status check.
        super.onResponse(response);
        if (response.getStatus() == 200) {
            List<UserPointsList.DataEntity> dataEntities = response.getData();
            if (dataEntities == null || dataEntities.isEmpty()) {
                // An empty page 1 does not set loadMore; only later empty pages end paging.
                if (this.activity.page != 1) {
                    this.activity.loadMore = true;
                }
            } else {
                // For example, page 1 with 15 entries creates a 15-row adapter, and page 2 with 15
                // more appends them for 30 rows.
                if (this.activity.page == 1) {
                    this.activity.expAdapter = new UserInFoListAdapter(this.activity, dataEntities);
                    this.activity.userExpListview.setAdapter(this.activity.expAdapter);
                } else {
                    this.activity.expAdapter.getList().addAll(dataEntities);
                }
                this.activity.expAdapter.notifyDataSetChanged();
            }
        }
        // Runs after every response, and onError does the same, so the list view always leaves its
        // loading state.
        this.activity.userExpListview.loadComplete();
    }

    @Override
    public void onError(Call call, Exception e) {
        super.onError(call, e);
        this.activity.userExpListview.loadComplete();
    }
}
