/*
 * Forwards adapter data-set notifications to the wheel: a change invalidates it with false, and an
 * invalidation with true.
 */
package com.seltadex.costemview.widget;

import android.database.DataSetObserver;

class WheelDataObserver extends DataSetObserver {
	final WheelView wheel;

	WheelDataObserver(WheelView wheel) {
		this.wheel = wheel;
	}

	@Override
	public void onChanged() {
		wheel.invalidateWheel(false);
	}

	@Override
	public void onInvalidated() {
		wheel.invalidateWheel(true);
	}
}
