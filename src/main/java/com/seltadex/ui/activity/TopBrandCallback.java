/*
 * Binds top-brand data for SelectedBrandActivity: a 200 reply with data goes to bindBrand. Errors
 * and non-200 replies only end the pull-to-refresh, and only if its frame exists. A 200 reply with
 * null data does nothing, and a 200 reply does not end the refresh here.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.TopBrandMode;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class TopBrandCallback extends OkHttpResultCallback {
    final SelectedBrandActivity activity;

    TopBrandCallback(SelectedBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleTopBrand((TopBrandMode) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        if (activity.ptrSelectedBrand != null) {
            activity.ptrSelectedBrand.refreshComplete();
        }
    }

    public void handleTopBrand(TopBrandMode topBrandMode) {
        if (topBrandMode.getStatus() == 200) {
            TopBrandMode.DataEntity data = topBrandMode.getData();
            if (data != null) {
                activity.bindBrand(data);
            }
        } else {
            if (activity.ptrSelectedBrand != null) {
                activity.ptrSelectedBrand.refreshComplete();
            }
        }
    }
}
