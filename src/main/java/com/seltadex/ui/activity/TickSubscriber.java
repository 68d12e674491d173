package com.seltadex.ui.activity;

import com.seltadex.ActionCallback;

/**
 * Timer callback that ends the owner's activity countdown whenever a tick arrives; the tick value
 * itself is ignored.
 */
class TickSubscriber implements ActionCallback<Long> {
    final StartupSubscriber owner;
    TickSubscriber(StartupSubscriber owner) {
        this.owner = owner;
    }
    @Override
    public void call (Long aLong) {
        onTick (aLong);
    }
    public void onTick (Long aLong) {
        this.owner.activity.onCountdownFinished ();
    }
}
