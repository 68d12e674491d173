package com.amap.api.location;

/**
 * Part of the location stand-in (a device, not rebuilt): hears each fix.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
