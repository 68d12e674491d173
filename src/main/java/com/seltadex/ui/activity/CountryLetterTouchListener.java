/*
 * Scrolls the country list to the first entry for the letter touched on the side bar.
 */
package com.seltadex.ui.activity;

import com.seltadex.ui.view.listviewselect.SideBar;

/**
 * 触摸字母并切换列表跳转到对应的列。
 */
class CountryLetterTouchListener implements SideBar.LetterChangeListener
{
	final CountrySelectorActivity activity;

	CountryLetterTouchListener(CountrySelectorActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onTouchingLetterChanged(String letter)
	{
		// Only the first character of the letter is used. A position of -1 counts as no match and
		// leaves the list where it is.
		int position = activity.adapter.getPositionForSection(letter.charAt(0));
		if (position != -1)
		{
			activity.listView.setSelection(position);
		}
	}
}
