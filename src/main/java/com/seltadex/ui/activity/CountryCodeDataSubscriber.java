/*
 * Observable source that emits the country code list carried in a CountryCodeDataEntity. A null
 * entity, or a null or empty list, is sent as a NullPointerException through onError. Otherwise
 * the list is emitted once with onNext. onCompleted is called afterwards on every path.
 */
package com.seltadex.ui.activity;

import rx.Subscriber;
import rx.Observable;
import com.seltadex.mode.CountryCodeDataEntity;
import com.seltadex.mode.CountryCodeEntity;

import java.util.List;

class CountryCodeDataSubscriber implements Observable.OnSubscribe
{
	final CountrySelectorActivity activity;
	final CountryCodeDataEntity countryData;

	CountryCodeDataSubscriber(CountrySelectorActivity activity, CountryCodeDataEntity data)
	{
		this.activity = activity;
		countryData = data;
	}

	@Override
	public void call(Object o)
	{
		emitCountryCodes((Subscriber<? super List<CountryCodeEntity>>)o);
	}

	public void emitCountryCodes(Subscriber<? super List<CountryCodeEntity>> subscriber)
	{
		if (countryData == null)
		{
			subscriber.onError(new NullPointerException());
		} else
		{
			List<CountryCodeEntity> codeEntities = countryData.getCountry_code();
			if (codeEntities != null && !codeEntities.isEmpty())
			{
				subscriber.onNext(codeEntities);
			} else
			{
				subscriber.onError(new NullPointerException());
			}
		}
		subscriber.onCompleted();
	}
}
