/*
 * Registers the current App.uid as the push alias through PushManager each time an intent is
 * handled on the IntentService worker thread. The uid is turned into a string, URL-encoded and
 * lowercased first.
 */
package com.seltadex.ui.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.SystemClock;

import com.seltadex.utils.PriceFormatter;
import com.seltadex.application.App;
import com.seltadex.PushManager;

public class JPushAliasService extends IntentService {

    private int counter = 0;

    public JPushAliasService() {
        this("SetJPushAliasService");
    }

    public JPushAliasService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        setAlias();
    }

    public void setAlias() {
        String alias = "" + App.uid;
        alias = PriceFormatter.urlEncode(alias).toLowerCase();
        PushManager.getInstance().setAlias(getApplicationContext(), alias);
        // The five-second sleep holds the worker thread, so queued intents run at least five
        // seconds apart.
        SystemClock.sleep(5000);
    }
}
