/*
 * Ends the startup countdown when a value is emitted: each call, whatever the number, invokes
 * onCountdownFinished on the activity held by the owning subscriber.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

class TickSubscriber implements Action1<Long> {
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
