/*
 * Loads a banner list into ListOperateActivity: on status 200 with at least one entry, it sets a
 * new ListOperatingAdapter on the list view; errors are ignored.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.homemodel.Banner;
import com.seltadex.ui.adapter.ListOperatingAdapter;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class OperateListCallback extends OkHttpResultCallback {
    final ListOperateActivity activity;

    OperateListCallback(ListOperateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        this.showBanners((Banner)response);
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    public void showBanners(Banner banner) {
        if(banner.getStatus() == 200) {
            List<Banner.DataEntity> data = banner.getData();
            // A null or empty list leaves whatever adapter the list view already had in place.
            if(data != null && data.size() > 0) {
                this.activity.mListView.setAdapter(new ListOperatingAdapter(this.activity, data));
            }
        }

    }
}
