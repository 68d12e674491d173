/*
 * Observable source that rebuilds the activity's shared indexLetters list from the sort letters of
 * the given countries. It keeps first-seen order without duplicates and emits that same list
 * object, so subscribers and the activity share one instance.
 */
package com.seltadex.ui.activity;

import rx.Subscriber;
import rx.Observable;
import com.seltadex.mode.CountryCodeEntity;

import java.util.ArrayList;
import java.util.List;

class IndexLettersSubscriber implements Observable.OnSubscribe
{
	final CountrySelectorActivity activity;
	final List countryList;

	IndexLettersSubscriber(CountrySelectorActivity activity, List countries)
	{
		this.activity = activity;
		countryList = countries;
	}

	@Override
	public void call(Object o)
	{
		collectIndexLetters((Subscriber<? super ArrayList<String>>)o);
	}

	public void collectIndexLetters(Subscriber<? super ArrayList<String>> subscriber)
	{
		if (activity.indexLetters == null)
		{
			activity.indexLetters = new ArrayList<String>();
		}
		// Cleared in place rather than replaced, so anyone holding the old reference sees the new
		// letters.
		activity.indexLetters.clear();
		for (int i = 0; i < countryList.size(); i++)
		{
			CountryCodeEntity codeEntity = (CountryCodeEntity)countryList.get(i);
			String letter = codeEntity.getSortLetters();
			// Duplicates are skipped, so sort letters A, B, A give the list [A, B].
			if (!activity.indexLetters.contains(letter))
			{
				activity.indexLetters.add(letter);
			}
		}
		subscriber.onNext(activity.indexLetters);
		subscriber.onCompleted();
	}
}
