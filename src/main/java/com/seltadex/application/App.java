/*
 * At start, fills static fields that any code can read: the application context, the channel from
 * AppConfig, the device id from PriceFormatter, and the uid and token of the stored login. It also
 * installs LeakCanary and joins the event bus bridge.
 */
package com.seltadex.application;

import android.app.Application;
import android.content.Context;

import com.seltadex.AppConfig;
import com.seltadex.EventBusBridge;
import com.seltadex.mode.LoginDataEntity;
import com.seltadex.utils.PriceFormatter;
import com.seltadex.utils.UserInfoStore;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

/**
 * The application class: keeps the application context, the device id, the channel and the
 * signed-in user's uid and token (restored from UserInfoStore at start) for the whole app.
 */
public class App extends Application {

    public static Context appContext;
    public static String deviceId;
    public static String channel;
    public static int uid;
    public static String token;
    /**
     * Per-warehouse order limit in cents (2000 yuan).
     */
    public static int orderAmountLimit = 200000;
    /**
     * Constant Picasso tag string shared through this class.
     */
    public static final String PICASSO_TAG = "picasso";

    private static App instance;
    private RefWatcher refWatcher;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        // LeakCanary.install returns the watcher that getRefWatcher later hands out.
        refWatcher = LeakCanary.install(this);
        // The bridge is joined in onCreate, before any activity is created.
        EventBusBridge.join();
        channel = AppConfig.CHANNEL;
        deviceId = PriceFormatter.getDeviceId(this);
        // Copying uid and token here makes the stored login available to all code that runs after
        // onCreate.
        LoginDataEntity login = UserInfoStore.getLogin(this);
        uid = login.getUid();
        token = login.getToken();
    }

    public static App getInstance() {
        return instance;
    }

    public static RefWatcher getRefWatcher(Context context) {
        // The cast requires this app's application class to be App. Any context of the app
        // therefore reaches the same watcher.
        return ((App) context.getApplicationContext()).refWatcher;
    }
}
