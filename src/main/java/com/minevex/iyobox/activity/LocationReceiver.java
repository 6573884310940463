/*
 * On a location fix, stops the activity's location updates and saves the latitude and longitude as
 * strings under "LocationLat" and "LocationLong" in the "Location" preferences. apply writes them
 * asynchronously.
 */
package com.minevex.iyobox.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.location.BDLocation;
import com.minevex.iyobox.listener.LocationListener;

class LocationReceiver implements LocationListener {

    final StartAppActivity activity;

    LocationReceiver(StartAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(BDLocation location) {
        activity.locationUtil.stop();
        SharedPreferences sp = activity.getSharedPreferences("Location",Context.MODE_APPEND);
        SharedPreferences.Editor editor =sp.edit();
        editor.putString("LocationLat", String.valueOf(location.getLatitude()));
        editor.putString("LocationLong", String.valueOf(location.getLongitude()));
        editor.apply();
    }
}
