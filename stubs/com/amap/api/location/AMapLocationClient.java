package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the location client (a device, not rebuilt). startLocation reports one fix on the
 * main thread, taken from the system property amap.location, given as
 * "country,province,city,district"; with no such setting the fix reports failure (error code 12).
 */
public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "amap.location";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(currentFix());
            }
        }
    };
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    /**
     * The option is ignored here, while the library's client applies it to its requests.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentFix() {
        String setting = System.getProperty(LOCATION_PROPERTY);
        String[] parts = setting == null ? new String[0] : setting.split(",", -1);
        if (parts.length != 4) {
            return new AMapLocation(12, null, null, null, null);
        }
        return new AMapLocation(0, parts[0].trim(), parts[1].trim(), parts[2].trim(), parts[3].trim());
    }
}
