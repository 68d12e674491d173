/*
 * Applies one page of system notifications to SystemInformFragment's list view. Page 1 replaces
 * the adapter, and later pages append through addItems; the fragment's page field, advanced by the
 * load-more listener, picks the path. Request errors are ignored, leaving the list and page
 * unchanged.
 */
package com.seltadex.ui.fragment;

import com.seltadex.mode.SystemInform;
import com.seltadex.ui.adapter.SystemInfromAdaper;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class SystemInformCallback extends OkHttpResultCallback<SystemInform> {
    final SystemInformFragment fragment;

    SystemInformCallback(SystemInformFragment systemInformFragment) {
        this.fragment = systemInformFragment;
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    @Override
    public void onResponse(SystemInform response) {
        handleInformResponse(response);
    }

    public void handleInformResponse(SystemInform systemInform) {
        // A detached fragment or an unbound list view drops the response, since a new adapter
        // needs the activity as its context.
        if (this.fragment.getActivity() == null || this.fragment.fragmentSystemInfromLv == null) {
            return;
        }
        // Non-200 replies skip everything below, including loadComplete.
        if (systemInform.getStatus() == 200) {
            List<SystemInform.DataBean> data = systemInform.getData();
            // An empty first page just ends the loading spinner; an empty later page sets noMoreData
            // to mark paging as finished.
            if (data == null || data.isEmpty()) {
                if (this.fragment.page == 1) {
                    this.fragment.fragmentSystemInfromLv.loadComplete();
                } else {
                    this.fragment.noMoreData = true;
                }
            } else if (this.fragment.page == 1) {
                this.fragment.adapter = new SystemInfromAdaper(this.fragment.getActivity(), data);
                this.fragment.fragmentSystemInfromLv.setAdapter(this.fragment.adapter);
            } else {
                // Appending needs the adapter created by an earlier page-1 response.
                this.fragment.adapter.addItems(data);
            }
            // Ends loading for every 200 reply; for an empty first page, loadComplete is called
            // twice.
            this.fragment.fragmentSystemInfromLv.loadComplete();
        }
    }
}
