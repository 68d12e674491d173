/*
 * Base class for HttpUtil request callbacks. A subclass fixes T, and the constructor records T as
 * a Type for parsing. The result then arrives in onResponse or onError, with onBefore before it
 * and onAfter after it. Subclasses turn on the cached-body fallback or the loading dialog by
 * overriding the two switches.
 */
package com.seltadex.util;

import android.app.Activity;

import com.seltadex.utils.ActivityStack;

import java.lang.reflect.Type;

import okhttp3.Call;

/**
 * Receives the result of an HttpUtil request: the body parsed into the callback's model type, or
 * the error. All methods run on the main thread.
 */
public abstract class ResponseCallback<T> {

    final Type type;

    public ResponseCallback() {
        // Resolved from getClass(), the concrete subclass, not from ResponseCallback itself, and
        // only once per callback instance.
        type = JsonParser.callbackType(getClass(), ResponseCallback.class);
    }

    public abstract void onResponse(T response, int id);

    public void onBefore() {
    }

    public void onError(Call call, Exception e, int id) {
    }

    public void onAfter(int id) {
    }

    /**
     * When true, HttpUtil answers a failed request with the last body it got for the same request.
     */
    public boolean isCacheEnabled() {
        // Off by default; a failed request then reaches onError.
        return false;
    }

    public boolean isDialogEnabled() {
        return false;
    }

    /**
     * The screen that the loading dialog shows over.
     */
    Activity dialogActivity() {
        // Looked up on each call, so this is whichever activity tops ActivityStack at that moment.
        return ActivityStack.getInstance().getTopActivity();
    }
}
