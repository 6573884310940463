/*
 * Handles a location fix delivered through the activity's LocationUtil. It stops further updates
 * and builds a fresh Location from the fix and the logged-in user's id. It stores that Location as
 * JSON in the "configss" preferences under "userlocation". It then uploads latitude and longitude
 * to the server, and LocationUploadHandler receives the reply.
 */
package com.minevex.iyobox.activity.nearPeopleFragment;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.location.BDLocation;
import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.listener.LocationListener;
import com.minevex.iyobox.model.Location;
import com.google.gson.Gson;

class LocationCallback implements LocationListener {
    final NearPeopleActivity activity;

    LocationCallback(NearPeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(BDLocation bdLocation) {
        // Stopping the client first makes this a one-shot request: requestLocation starts it, and
        // the first fix ends it.
        this.activity.mLocationClient.stop();
        this.activity.currentLocation = null;
        this.activity.currentLocation = new Location();
        this.activity.currentLocation.setLocid(-45648);
        this.activity.currentLocation.setLat(String.valueOf(bdLocation.getLatitude()));
        this.activity.currentLocation.setLng(String.valueOf(bdLocation.getLongitude()));
        this.activity.currentLocation.setTime(bdLocation.getTime());
        // Relies on BscyApplication already holding login info when the fix arrives.
        this.activity.currentLocation.setUserid(((BscyApplication) this.activity.getApplicationContext()).getLoginInfo().userinfo.userid);
        Gson gson = new Gson();
        String json = gson.toJson(this.activity.currentLocation, Location.class);
        SharedPreferences preferences = this.activity.getSharedPreferences("configss",
                Context.MODE_APPEND);
        SharedPreferences.Editor ed = preferences.edit();
        ed.putString("userlocation", json.toString());
        ed.apply();
        // Both fields now refer to the same object, so a later change through one is seen through
        // the other.
        this.activity.lastLocation = this.activity.currentLocation;
        // The handler's owning Activity is the activity's BaseActivity reference, which onCreate
        // sets to the activity itself.
        new ServerApi().insertLocation(Integer.toString(this.activity.currentLocation.getUserid()),
                this.activity.currentLocation.getLat(), this.activity.currentLocation.getLng(),
                new LocationUploadHandler(this, this.activity.activity));
    }
}
