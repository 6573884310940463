/*
 * Extends User with star and video details: play flag and time, name, poster URL, masterpiece,
 * video name and id, room id and video play state. Each has a plain getter and setter. Every field
 * is a String except videoid, which is an int.
 */
package com.minevex.iyobox.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StarUser extends User implements Parcelable {

    private String isplay;
    private String playtime;
    private String name;
    private String fposturl;
    private String masterpiece;
    private String videoname;
    /**
     * An int, so an id that was never set reads as 0.
     */
    private int videoid;
    private String roomid;
    private String video_play_state;

    public String getIsplay() {
        return isplay;
    }

    public void setIsplay(String isplay) {
        this.isplay = isplay;
    }

    public String getPlaytime() {
        return playtime;
    }

    public void setPlaytime(String playtime) {
        this.playtime = playtime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFposturl() {
        return fposturl;
    }

    public void setFposturl(String fposturl) {
        this.fposturl = fposturl;
    }

    public String getMasterpiece() {
        return masterpiece;
    }

    public void setMasterpiece(String masterpiece) {
        this.masterpiece = masterpiece;
    }

    public String getVideoname() {
        return videoname;
    }

    public void setVideoname(String videoname) {
        this.videoname = videoname;
    }

    public int getVideoid() {
        return videoid;
    }

    public void setVideoid(int videoid) {
        this.videoid = videoid;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getVideo_play_state() {
        return video_play_state;
    }

    public void setVideo_play_state(String video_play_state) {
        this.video_play_state = video_play_state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
