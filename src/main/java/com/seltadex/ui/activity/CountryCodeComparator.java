/*
 * Orders country entries by their sort letters using String.compareTo, so "A" sorts before "B".
 */
package com.seltadex.ui.activity;

import com.seltadex.mode.CountryCodeEntity;

import java.util.Comparator;

class CountryCodeComparator implements Comparator
{
	final SortCountryCodes sortHolder;

	CountryCodeComparator(SortCountryCodes holder)
	{
		sortHolder = holder;
	}

	@Override
	public int compare(Object o1, Object o2)
	{
		return compareSortLetters((CountryCodeEntity)o1, (CountryCodeEntity)o2);
	}

	public int compareSortLetters(CountryCodeEntity countryCodeEntity,
								  CountryCodeEntity y)
	{
		String sortLeetersX = countryCodeEntity.getSortLetters();
		String sortLeetersY = y.getSortLetters();
		// Both sort letters must be non-null, because compareTo on a null receiver throws
		// NullPointerException.
		return sortLeetersX.compareTo(sortLeetersY);
	}
}
