/*
 * Broadcast receiver that reads the current network type on each broadcast it gets. When
 * NetworkUtils reports type 0, it shows a toast saying the network connection failed; every other
 * type is ignored.
 */
package com.seltadex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.seltadex.utils.NetworkUtils;
import com.seltadex.utils.ToastUtils;

public class NetworkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int type = NetworkUtils.getNetworkType(context);
        switch (type) {
            // 0: no network connection
            case 0:
                ToastUtils.show(context, "网络连接失败，请检查网络");
                break;
            default:
                break;
        }
    }
}
