/*
 * RxJava Action1 that forwards each emitted value to MainActivity.syncState; instances come from
 * the static factory because the constructor is private.
 */
package com.seltadex.ui.activity;

import rx.functions.Action1;

/**
 * Adapts an Action1 to the activity's syncState.
 */
final class MainActivityAction implements Action1 {
    private final MainActivity activity;

    private MainActivityAction(MainActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(MainActivity activity) {
        return new MainActivityAction(activity);
    }

    private static Action1 createInstance(MainActivity activity) {
        return new MainActivityAction(activity);
    }

    @Override
    public void call(Object value) {
        // The raw Action1 delivers an Object, which is passed on without a cast.
        this.activity.syncState(value);
    }
}
