/*
 * Receives a country search result and hands its items to the activity's adapter. The response is
 * cast to CountryList. The list is updated only when getCount() returns 200 and items are present,
 * and errors are ignored.
 */
package com.seltadex.ui.activity.sendbbs;

import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class CountrySearchCallback extends OkHttpResultCallback {

	final CountrySearchActivity activity;

 	CountrySearchCallback(CountrySearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		// A response of any other type causes ClassCastException.
		handleResponse((CountryList) response);
	}

	@Override
	public void onError(Call call, Exception e) {

	}

	public void handleResponse(CountryList response) {
		// The null check stops the adapter from being given a null list; otherwise, the previous
		// items stay.
		if (response.getCount() == 200
				&& response.getItems() != null)
			activity.adapter.setItems(response.getItems());
	}

}
