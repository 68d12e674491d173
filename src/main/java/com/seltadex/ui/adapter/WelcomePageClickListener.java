/*
 * Posts a WelcomeFinishEvent when the page at position 2, the last of WelcomePagerAdapter's three
 * images, is tapped; taps on positions 0 and 1 do nothing.
 */
package com.seltadex.ui.adapter;

import android.view.View;

import de.greenrobot.event.EventBus;

class WelcomePageClickListener implements View.OnClickListener {

    final WelcomePagerAdapter pagerAdapter;
    final int position;

    WelcomePageClickListener(WelcomePagerAdapter pagerAdapter, int position) {
        this.pagerAdapter = pagerAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (position == 2) {
            EventBus.getDefault().post(new WelcomePagerAdapter.WelcomeFinishEvent());
        }
    }
}
