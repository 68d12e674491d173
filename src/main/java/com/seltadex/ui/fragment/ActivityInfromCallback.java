/*
 * Handles a paged activity-info reply for ActivityInfromFragment: on status 200 it builds a new
 * adapter for page 1 or adds to the existing one for later pages, then ends the list's loading
 * state. It reads and writes the fragment's page, adapter and noMoreData fields directly, so page
 * must already hold the number of the page that was requested. Errors are ignored.
 */
package com.seltadex.ui.fragment;

import com.seltadex.mode.ActivityInfrom;
import com.seltadex.ui.adapter.ActivtiyInfromAdaper;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class ActivityInfromCallback extends OkHttpResultCallback {

    final ActivityInfromFragment fragment;

    ActivityInfromCallback(ActivityInfromFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        handleInfrom((ActivityInfrom) response);
    }

    @Override
    public void onError(Call call, Exception exception) {
    }

    public void handleInfrom(ActivityInfrom infrom) {
        if (fragment.fragmentActivityInfromLv == null) {
            return;
        }
        if (infrom.getStatus() == 200) {
            List<ActivityInfrom.DataBean> datas = infrom.getData();
            if (datas != null && !datas.isEmpty()) {
                if (fragment.page == 1) {
                    fragment.adapter = new ActivtiyInfromAdaper(fragment.getActivity(), datas);
                    fragment.fragmentActivityInfromLv.setAdapter(fragment.adapter);
                } else {
                    // Later pages append to the item list of the adapter built by the page 1
                    // reply, so that reply must have arrived first.
                    fragment.adapter.getItems().addAll(datas);
                }
                fragment.adapter.notifyDataSetChanged();
            } else {
                // An empty page 1 only ends loading; an empty later page sets noMoreData, marking the
                // end of the data.
                if (fragment.page == 1) {
                    fragment.fragmentActivityInfromLv.loadComplete();
                } else {
                    fragment.noMoreData = true;
                }
            }
            // Non-200 statuses skip this, leaving the list's loading state as it was.
            fragment.fragmentActivityInfromLv.loadComplete();
        }
    }

}
