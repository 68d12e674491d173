/*
 * Stateless singleton Function that turns each country category entry into a fragment by calling
 * CountryDetailsActivity.createFragment.
 */
package com.seltadex.ui.activity;

import com.annimon.stream.function.Function;
import com.seltadex.mode.CountryCategory;

/**
 * 国家分类实体转换函数。
 */
final class EntityToFragmentFunction implements Function
{
	/**
	 * A single shared instance is enough because the function holds no state.
	 */
	private final static Function INSTANCE = new EntityToFragmentFunction();

	private EntityToFragmentFunction()
	{

	}

	public static Function getInstance()
	{
		return INSTANCE;
	}

	@Override
	public Object apply(Object o)
	{
		return CountryDetailsActivity.createFragment((CountryCategory.DataEntity)o);
	}
}
