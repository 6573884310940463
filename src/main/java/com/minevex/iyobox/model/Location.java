package com.minevex.iyobox.model;

/**
 * My last location fix, kept as JSON in the prefs and uploaded for the nearby-people list.
 */
public class Location {
    private int locid;
    private String lat;
    private String lng;
    private String time;
    private int userid;

    public void setLocid(int locid) {
        this.locid = locid;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
