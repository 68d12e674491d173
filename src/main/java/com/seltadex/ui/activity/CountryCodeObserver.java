/*
 * Receives the country list on the network path. It pushes the index letters to the side bar,
 * fills the list, and then stores the list together with the data entity it was built with. Errors
 * are only printed and logged.
 */
package com.seltadex.ui.activity;

import rx.Observer;
import com.seltadex.mode.CountryCodeDataEntity;
import com.seltadex.mode.CountryCodeEntity;
import com.seltadex.Logger;

import java.util.List;

class CountryCodeObserver implements Observer
{
	final CountrySelectorActivity activity;
	final CountryCodeDataEntity countryData;

	CountryCodeObserver(CountrySelectorActivity activity, CountryCodeDataEntity data)
	{
		this.activity = activity;
		countryData = data;
	}

	@Override
	public void onNext(Object o)
	{
		applyCountries((List<CountryCodeEntity>)o);
	}

	@Override
	public void onCompleted()
	{

	}

	@Override
	public void onError(Throwable e)
	{
		e.printStackTrace();
		Logger.info(CountrySelectorActivity.class.getSimpleName() + " error " + e.getMessage());
	}

	public void applyCountries(List<CountryCodeEntity> result)
	{
		// Uses whatever indexLetters holds at this moment, so the letters must be computed before
		// the list is delivered.
		activity.sideBar.setIndexText(activity.indexLetters);
		activity.fillCountryList(result);
		activity.saveCountryCodes(countryData, result);
	}
}
