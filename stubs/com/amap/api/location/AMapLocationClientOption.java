package com.amap.api.location;

/**
 * Part of the location stand-in (a device, not rebuilt): the options of a location request. The
 * stand-in has one source, so the mode changes nothing.
 */
public class AMapLocationClientOption {
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }
}
