package com.amap.api.location;

/**
 * Part of the location stand-in (a device, not rebuilt): one fix, as names of places. errorCode
 * 0 means a good fix.
 */
public class AMapLocation {
    private final int errorCode;
    private final String country;
    private final String province;
    private final String city;
    private final String district;

    AMapLocation(int errorCode, String country, String province, String city, String district) {
        this.errorCode = errorCode;
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
