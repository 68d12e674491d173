/*
 * Rx mapping step that gives each country a sort letter, sorts the list by it in place, and
 * rebuilds the activity's indexLetters. With isChineseName, the letter is the uppercased first
 * character of the Chinese name after characterParser converts it. Otherwise it is the uppercased
 * first character of the English name. The same list instance is returned, and indexLetters ends
 * up sorted.
 */
package com.seltadex.ui.activity;

import rx.functions.Func1;
import com.seltadex.mode.CountryCodeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class SortCountryCodes implements Func1<List<CountryCodeEntity>, List<CountryCodeEntity>>
{
	final CountrySelectorActivity activity;

	SortCountryCodes(CountrySelectorActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public List<CountryCodeEntity> call(List<CountryCodeEntity> countryCodeEntities)
	{
		// A new list replaces indexLetters, so references taken earlier keep the old letters.
		activity.indexLetters = new ArrayList<String>();
		// 是中文。
		if (activity.isChineseName)
		{
			for (int i = 0; i < countryCodeEntities.size(); i++)
			{
				CountryCodeEntity codeEntity = countryCodeEntities.get(i);
				String name = codeEntity.getZh_name();
				String pinyin = activity.characterParser.convert(name);
				// A converted name starting with "z" gives "Z". An empty conversion makes
				// substring throw StringIndexOutOfBoundsException.
				String sortLetters = pinyin.substring(0, 1).toUpperCase();
				// An initial outside A–Z is not stored on the entity, which keeps its earlier sort
				// letter, yet the initial is still added to indexLetters below.
				if (sortLetters.matches("[A-Z]"))
				{
					codeEntity.setSortLetters(sortLetters);
				}

				if (!activity.indexLetters.contains(sortLetters))
				{
					activity.indexLetters.add(sortLetters);
				}
			}
		} else
		{
			// 统计不同的字母数。
			for (int i = 0; i < countryCodeEntities.size(); i++)
			{
				CountryCodeEntity ce = countryCodeEntities.get(i);
				// The English name must be non-empty, or substring throws.
				String sortLetters = ce.getEn_name().substring(0, 1).toUpperCase();
				ce.setSortLetters(sortLetters);
				if (!activity.indexLetters.contains(sortLetters))
				{
					activity.indexLetters.add(sortLetters);
				}
			}
		}
		// CountryCodeComparator compares sortLetters, so every entity needs a non-null sort letter
		// by this point.
		Collections.sort(countryCodeEntities, new CountryCodeComparator(this));
		Collections.sort(activity.indexLetters);
		return countryCodeEntities;
	}
}
