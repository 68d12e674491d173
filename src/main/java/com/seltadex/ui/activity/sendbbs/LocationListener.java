/*
 * One-shot location callback: it writes a place name or a fixed failure message into the
 * activity's location view. Then it stops and destroys the client it was given, so every new
 * lookup needs a fresh client and listener.
 */
package com.seltadex.ui.activity.sendbbs;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

class LocationListener implements AMapLocationListener {
    final SendBBSActivity activity;
    final AMapLocationClient locationClient;

    LocationListener(SendBBSActivity sendBBSActivity, AMapLocationClient aMapLocationClient) {
        this.activity = sendBBSActivity;
        this.locationClient = aMapLocationClient;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 means success; any other code shows the failure text.
        if (aMapLocation.getErrorCode() == 0) {
            String country = aMapLocation.getCountry();
            String province = aMapLocation.getProvince();
            String city = aMapLocation.getCity();
            String district = aMapLocation.getDistrict();
            // A city that equals its province is dropped, e.g. province "P", city "P", district
            // "D" gives "country P D".
            if (province.equals(city)) {
                this.activity.mTextViewLocation.setText(country + " " + province + " " + district);
            } else {
                this.activity.mTextViewLocation.setText(country + " " + province + " " + city + " " + district);
            }
        } else {
            this.activity.mTextViewLocation.setText("定位失败，请重试");
        }
        // The client is released after the first result, whether it succeeded or not.
        this.locationClient.stopLocation();
        this.locationClient.onDestroy();
    }
}
