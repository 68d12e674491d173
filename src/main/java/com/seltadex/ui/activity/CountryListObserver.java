/*
 * Passes a loaded country list to the selector's onCountriesLoaded. Completion is ignored, and
 * errors are logged with the activity's class name.
 */
package com.seltadex.ui.activity;

import rx.Observer;
import com.seltadex.mode.CountryCodeEntity;
import com.seltadex.Logger;

import java.util.List;

class CountryListObserver implements Observer
{
	final CountrySelectorActivity activity;

	CountryListObserver(CountrySelectorActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onNext(Object o)
	{
		handleCountries((List<CountryCodeEntity>)o);
	}

	@Override
	public void onCompleted()
	{

	}

	@Override
	public void onError(Throwable e)
	{
		Logger.info(CountrySelectorActivity.class.getSimpleName() + "  " + e.getMessage());
	}

	public void handleCountries(List<CountryCodeEntity> codeEntities)
	{
		activity.onCountriesLoaded(codeEntities);
	}
}
