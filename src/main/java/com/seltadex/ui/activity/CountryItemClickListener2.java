/*
 * Opens country details for a tapped header grid cell, passing the country id and name as strings.
 */
package com.seltadex.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class CountryItemClickListener2 implements AdapterView.OnItemClickListener {
    final MoreCountryActivity activity;

    CountryItemClickListener2(MoreCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's items directly, with no header offset; gridAdapter must
        // already have been set by CountryGridCallback.
        String countryId = String.valueOf(activity.gridAdapter.getItems().get(position).getCountry_id());
        String title = String.valueOf(activity.gridAdapter.getItems().get(position).getZh_name());
        CountryDetailsActivity.start(activity, countryId, title);
    }
}
