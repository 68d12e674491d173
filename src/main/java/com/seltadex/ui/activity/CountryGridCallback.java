/*
 * Fills the header grid of the country screen from the server's country list; errors and non-200
 * results leave the grid as it was.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.MoreCountryGv;
import com.seltadex.ui.adapter.MoreCountryGvAdapter;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class CountryGridCallback extends OkHttpResultCallback {
    final MoreCountryActivity activity;

    CountryGridCallback(MoreCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        bindCountryGrid((MoreCountryGv) response);
    }

    public void bindCountryGrid(MoreCountryGv result) {
        if (result.getStatus() == 200) {
            List<MoreCountryGv.DataBean> countries = result.getData();
            // A null or empty list keeps any previous adapter; otherwise a new adapter replaces
            // it. CountryItemClickListener2 reads tapped items from gridAdapter, so this must have
            // run before taps.
            if (countries != null && !countries.isEmpty()) {
                activity.gridAdapter = new MoreCountryGvAdapter(activity, countries);
                activity.headerGrid.setAdapter(activity.gridAdapter);
            }
        }
    }

    @Override
    public void onError(Call request, Exception e) {

    }
}
