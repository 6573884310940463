/*
 * Handles one location fix. It stops further updates and records the fix on the owning fragment as
 * both lastLocation and location. It caches the fix as JSON in the "configss" preferences under
 * "userlocation", then uploads the coordinates for the logged-in user.
 * NearPeopleLocationUploadHandler receives the server reply.
 */
package com.minevex.iyobox.fragment;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.location.BDLocation;
import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.listener.LocationListener;
import com.minevex.iyobox.model.Location;
import com.google.gson.Gson;

class NearPeopleLocationListener implements LocationListener {

    final NearPeopleFragment fragment;

    NearPeopleLocationListener(NearPeopleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationReceived(BDLocation location) {
        // The location source is stopped as soon as a fix arrives, so each fix is handled as a
        // single reading rather than a stream.
        fragment.locationUtil.stop();
        fragment.lastLocation = null;
        fragment.lastLocation = new Location();
        fragment.lastLocation.setLocid(-45648);
        // Latitude and longitude are stored as Strings made from the double values, and they are
        // sent to the server in that form.
        fragment.lastLocation.setLat(String.valueOf(location.getLatitude()));
        fragment.lastLocation.setLng(String.valueOf(location.getLongitude()));
        fragment.lastLocation.setTime(location.getTime());
        // This casts the application context to BscyApplication and reads its login info, so a
        // user must already be logged in.
        fragment.lastLocation.setUserid(((BscyApplication) fragment.getActivity().getApplicationContext()).getLoginInfo().userinfo.userid);
        Gson gson = new Gson();
        String s = gson.toJson(fragment.lastLocation, Location.class);
        SharedPreferences.Editor e = fragment.getActivity().getSharedPreferences("configss", Context.MODE_APPEND).edit();
        e.putString("userlocation", s.toString());
        e.apply();
        // location and lastLocation now refer to the same Location object.
        fragment.location = fragment.lastLocation;
        // The handler gets this listener, for its fragment, and the fragment as the owner for the
        // base class.
        new ServerApi().insertLocation(Integer.toString(fragment.lastLocation.getUserid()), fragment.lastLocation.getLat(), fragment.lastLocation.getLng(), new NearPeopleLocationUploadHandler(this, fragment));
    }
}
