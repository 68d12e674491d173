/*
 * Reads the active network from ConnectivityManager and reduces it to a small integer code.
 */
package com.seltadex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells which network the device is on.
 */
public class NetworkUtils {

    /**
     * 0 for no connection, 1 for Wi-Fi, 2 for any other network.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Example: mobile data or Ethernet both give 2.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }
}
