/*
 * Keeps one shared instance that writes session lengths and events to the log through Logger. init
 * must run before endSession, because the length is measured from the time init stored. None of
 * the methods read their context argument.
 */
package com.seltadex;

import android.content.Context;

import org.json.JSONObject;

/**
 * Records usage sessions and events with their properties in the log.
 */
public class AnalyticsManager {

    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    private long sessionStart;

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        sessionStart = System.currentTimeMillis();
    }

    public void endSession(Context context) {
        Logger.info("session of %d ms", System.currentTimeMillis() - sessionStart);
    }

    public void recordEvent(Context context, String name, JSONObject properties) {
        // Both values are formatted with %s, so a null properties object logs as "null".
        Logger.info("event %s %s", name, properties);
    }

    /**
     * Ties the user id to the given user properties.
     */
    public void recordJsonEvent(Context context, String uid, JSONObject properties) {
        Logger.info("user %s %s", uid, properties);
    }
}
