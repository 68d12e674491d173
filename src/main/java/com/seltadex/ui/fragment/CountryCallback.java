/*
 * Adds a country section to the MainFragment from a response, using the section type and the
 * refresh and load-more flags set at construction.
 */
package com.seltadex.ui.fragment;

import com.seltadex.mode.homemodel.Country;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class CountryCallback extends OkHttpResultCallback {
    final MainFragment fragment;
    final int sectionType;
    final boolean isRefresh;
    final boolean fromLoadMore;

    CountryCallback(MainFragment fragment, int sectionType, boolean isRefresh, boolean fromLoadMore) {
        this.fragment = fragment;
        this.sectionType = sectionType;
        this.isRefresh = isRefresh;
        this.fromLoadMore = fromLoadMore;
    }

    @Override
    public void onResponse(Object response) {
        showCountry((Country) response);
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    public void showCountry(Country country) {
        // Only status 200 reaches the fragment; other statuses are dropped silently, and so are
        // errors.
        if (country.getStatus() == 200) {
            fragment.addCountrySection(country, sectionType, isRefresh, fromLoadMore);
        }
    }
}
