package com.seltadex.ui.activity;

import com.seltadex.ActionCallback;

/**
 * Adapts an ActionCallback to the activity's syncState.
 */
final class MainActivityAction implements ActionCallback {
    private final MainActivity activity;

    private MainActivityAction(MainActivity activity) {
        this.activity = activity;
    }

    public static ActionCallback create(MainActivity activity) {
        return new MainActivityAction(activity);
    }

    /**
     * Builds the same callback as create.
     */
    private static ActionCallback createInstance(MainActivity activity) {
        return new MainActivityAction(activity);
    }

    @Override
    public void call(Object value) {
        this.activity.syncState(value);
    }
}
