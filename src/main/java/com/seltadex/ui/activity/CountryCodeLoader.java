/*
 * Observable source that reads every stored CountryCodeEntity row with LitePal and emits the whole
 * list once, then completes.
 */
package com.seltadex.ui.activity;

import rx.Subscriber;
import rx.Observable;
import com.seltadex.mode.CountryCodeEntity;

import java.util.List;

import org.litepal.crud.DataSupport;

class CountryCodeLoader implements Observable.OnSubscribe
{
	final CountrySelectorActivity activity;

	CountryCodeLoader(CountrySelectorActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void call(Object o)
	{
		loadCountriesFromDb((Subscriber<? super List<CountryCodeEntity>>)o);
	}

	public void loadCountriesFromDb(Subscriber<? super List<CountryCodeEntity>> subscriber)
	{
		// The query runs synchronously on whichever thread subscribes.
		List<CountryCodeEntity> codeEntities = DataSupport.findAll(CountryCodeEntity.class);
		subscriber.onNext(codeEntities);
		subscriber.onCompleted();
	}
}
