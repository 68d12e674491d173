/*
 * Touch handler that dismisses the edit-address popup when a finger is lifted above the top edge
 * of the touched view.
 */
package com.seltadex.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class DismissTouchListener implements View.OnTouchListener
{
	final EditAddrActivity activity;

	DismissTouchListener(EditAddrActivity act)
	{
		activity = act;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		int y = (int)event.getY();
		// y is relative to the touched view, so y < -1 means the release is above it. Every event
		// is consumed by returning true.
		if (event.getAction() == MotionEvent.ACTION_UP)
		{
			if (y < -1)
			{
				activity.popupWindow.dismiss();
			}
		}
		return true;
	}
}
