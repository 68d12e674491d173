/*
 * Rx action that hands an emitted letter list to the country selector's side bar for display.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

import java.util.ArrayList;

/**
 * 显示索引文字
 */
class IndexTextAction implements Action1
{
	final CountrySelectorActivity activity;

	IndexTextAction(CountrySelectorActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void call(Object o)
	{
		showIndexLetters((ArrayList<String>)o);
	}

	public void showIndexLetters(ArrayList<String> letters)
	{
		activity.sideBar.setIndexText(letters);
	}
}
