/*
 * Base for callbacks tied to a screen. HttpUtil.send reads isDialogEnabled and dialogActivity to
 * decide whether to show a loading dialog, and the request id given to onAfter is dropped for
 * subclasses.
 */
package com.seltadex.util;

import android.app.Activity;

/**
 * A ResponseCallback that shows the loading dialog over the given activity while the request
 * runs (unless it is made with showDialog false).
 */
public abstract class JsonCallback<T> extends ResponseCallback<T> {

    private final Activity activity;
    private final boolean showDialog;

    public JsonCallback(Activity activity) {
        this(activity, true);
    }

    public JsonCallback(Activity activity, boolean showDialog) {
        this.activity = activity;
        this.showDialog = showDialog;
    }

    @Override
    public boolean isDialogEnabled() {
        return showDialog;
    }

    @Override
    Activity dialogActivity() {
        return activity;
    }

    @Override
    public void onAfter(int id) {
        // Subclasses override the no-argument onAfter, which HttpUtil calls after onResponse or
        // onError.
        onAfter();
    }

    public void onAfter() {
    }
}
