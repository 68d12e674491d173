/*
 * AMap location listener for LoginActivity that writes a space-separated country, province, city
 * and district string into the activity's location field, then shuts the location client down.
 */
package com.seltadex.ui.activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

class LocationChangeListener implements AMapLocationListener {
    final LoginActivity activity;

    LocationChangeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Failed fixes are ignored, and the client keeps running until one succeeds.
        if(location.getErrorCode() == 0) {
            String country = location.getCountry();
            String province = location.getProvince();
            String city = location.getCity();
            String district = location.getDistrict();
            // municipalities report the same name as province and city
            if(province.equals(city)) {
                this.activity.location = country + " " + province + " " + district;
            } else {
                this.activity.location = country + " " + province + " " + city + " " + district;
            }

            // Stopping and destroying the client here means one successful fix ends the updates.
            this.activity.locationClient.stopLocation();
            this.activity.locationClient.onDestroy();
        }

    }
}
