/*
 * Shared singleton over JPush's alias call. Binding and unbinding both go through setAlias, which
 * logs the result code that JPush reports back.
 */
package com.seltadex;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Binds the push alias (the signed-in user) to this device, and drops it on logout.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void setAlias(Context context, String alias) {
        // The callback only logs the code, so a failed alias set is not retried here.
        JPushInterface.setAlias(context, alias, (code, result, tags) -> Logger.info("push alias %s: %d", result, code));
    }

    /**
     * An empty alias unbinds the device.
     */
    public void unbindAlias(Context context, String alias) {
        setAlias(context, "");
    }
}
