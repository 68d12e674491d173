/*
 * Fills the country list view from the server's regional list; non-200 results, null or empty
 * lists and request errors leave the current adapter in place.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.MoreCountryLv;
import com.seltadex.ui.adapter.MoreCountryLvAdapter;
import com.seltadex.utils.OkHttpResultCallback;

import java.util.List;

import okhttp3.Call;

class CountryListCallback extends OkHttpResultCallback {
    final MoreCountryActivity activity;

    CountryListCallback(MoreCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        bindCountryList((MoreCountryLv) response);
    }

    public void bindCountryList(MoreCountryLv result) {
        if (result.getStatus() == 200) {
            List<MoreCountryLv.DataBean> countries = result.getData();
            if (countries != null && !countries.isEmpty()) {
                // listAdapter is stored on the activity because RegionalItemClickListener reads
                // tapped rows back from it.
                activity.listAdapter = new MoreCountryLvAdapter(activity, countries);
                activity.moreCountryListview.setAdapter(activity.listAdapter);
            }
        }
    }

    @Override
    public void onError(Call request, Exception e) {

    }
}
