/*
 * Fills the brand's product grid from the server reply. The grid gets a new BrandDetailsAdapter
 * only when the status is 200 and the list has items. Otherwise, and on network errors, the grid
 * keeps whatever it showed before.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.BrandDetails;
import com.seltadex.ui.adapter.BrandDetailsAdapter;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class BrandDetailsListCallback extends OkHttpResultCallback<BrandDetails> {
    final BrandDetailsActivity activity;

    BrandDetailsListCallback(BrandDetailsActivity brandDetailsActivity) {
        activity = brandDetailsActivity;
    }

    public void handleBrandList(BrandDetails brandDetails) {
        if (brandDetails.getStatus() != 200) {
            return;
        }
        List<BrandDetails.DataEntity> data = brandDetails.getData();
        // A null or empty list returns early and leaves the previous adapter in place.
        if ((data == null) || (data.isEmpty())) {
            return;
        }
        BrandDetailsAdapter adapter = new BrandDetailsAdapter(this.activity, data);
        this.activity.gridViewBrand.setAdapter(adapter);
    }

    @Override
    public void onError(Call call, Exception exception) {
    }

    @Override
    public void onResponse(BrandDetails brandDetails) {
        handleBrandList(brandDetails);
    }
}
