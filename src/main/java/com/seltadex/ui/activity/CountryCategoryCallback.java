/*
 * Forwards the country category response to CountryDetailsActivity.handleCategories as is, without
 * checking its status. Request errors are dropped.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.CountryCategory;
import com.seltadex.utils.OkHttpResultCallback;

import okhttp3.Call;

class CountryCategoryCallback extends OkHttpResultCallback
{
	final CountryDetailsActivity activity;

	CountryCategoryCallback(CountryDetailsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response)
	{
		handleCategory((CountryCategory)response);
	}

	@Override
	public void onError(Call call, Exception e)
	{

	}

	public void handleCategory(CountryCategory category)
	{
		activity.handleCategories(category);
	}
}
