/*
 * Stores country codes with LitePal. It stamps each entity with the data entity's key, saves them
 * all, then saves the data entity itself and logs whether that last save succeeded.
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.CountryCodeDataEntity;
import com.seltadex.mode.CountryCodeEntity;
import com.seltadex.Logger;

import java.util.List;

import org.litepal.crud.DataSupport;

class SaveCountryCodesRunnable implements Runnable
{
	final CountrySelectorActivity activity;
	final List countries;
	final CountryCodeDataEntity countryData;

	SaveCountryCodesRunnable(CountrySelectorActivity activity, List countryList,
							 CountryCodeDataEntity data)
	{
		this.activity = activity;
		countries = countryList;
		countryData = data;
	}

	@Override
	public void run()
	{
		for (int i = 0; i < countries.size(); i++)
		{
			CountryCodeEntity codeEntity = (CountryCodeEntity)countries.get(i);
			// The shared key links each saved country row to its data entity, so countryData must
			// not be null.
			codeEntity.setKey(countryData.getKey());
		}
		DataSupport.saveAll(countries);
		// The log reflects only the result of countryData.save().
		if (countryData.save())
		{
			Logger.debug("存储成功");
		} else
		{
			Logger.debug("存储失败");
		}
	}
}
