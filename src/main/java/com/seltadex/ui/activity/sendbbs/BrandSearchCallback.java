/*
 * Receives the result of a brand search and fills the activity's adapter with the returned brands.
 * The response object is cast to SearchBrand. Only a status of 200 updates the list, and errors
 * are ignored.
 */
package com.seltadex.ui.activity.sendbbs;

import com.seltadex.mode.SearchBrand;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class BrandSearchCallback extends OkHttpResultCallback {

	final BrandSearchActivity activity;

	BrandSearchCallback(BrandSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		// Throws ClassCastException if the HTTP layer delivers anything other than a SearchBrand.
		handleBrands((SearchBrand) response);
	}

	@Override
	public void onError(Call call, Exception e) {

	}

	public void handleBrands(SearchBrand searchBrand) {
		// Any other status leaves the adapter showing its previous entities.
		if (searchBrand.getStatus() == 200) {
			activity.adapter.setEntities(searchBrand.getData());
		}
	}

}
