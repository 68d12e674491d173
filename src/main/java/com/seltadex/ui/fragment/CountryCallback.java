package com.seltadex.ui.fragment;

import com.seltadex.mode.homemodel.Country;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

/**
 * Adds the country section only when the status is 200.
 */
class CountryCallback extends OkHttpResultCallback {
    final MainFragment fragment;
    final int position;
    final boolean firstLoad;
    final boolean clearOld;

    CountryCallback(MainFragment fragment, int position, boolean firstLoad, boolean clearOld) {
        this.fragment = fragment;
        this.position = position;
        this.firstLoad = firstLoad;
        this.clearOld = clearOld;
    }

    @Override
    public void onResponse(Object response) {
        showCountry((Country) response);
    }

    @Override
    public void onError(Call call, Exception e) {
    }

    public void showCountry(Country country) {
        if (country.getStatus() == 200) {
            fragment.addCountrySection(country, position, firstLoad, clearOld);
        }
    }
}
