/*
 * Fans held as parallel lists: entry i of UserID, NickName, Imgurl, SendYoDoCount and Sex describe
 * the same fan, so one index across all five gives one row; the fields are public and also have
 * getters.
 */
package com.minevex.iyobox.model;

import java.util.List;

/**
 * GetFansByRoomID answer: the room's fans, one list per column, in rank order.
 */
public class GetFansByRoomId {
    public int errorid;
    public List<String> UserID;
    public List<String> NickName;
    public List<String> Imgurl;
    /**
     * Counts arrive as strings; parse them before comparing, since as text "9" sorts after "10".
     */
    public List<String> SendYoDoCount;
    public List<String> Sex;

    public int getErrorid() {
        return errorid;
    }

    public List<String> getUserID() {
        return UserID;
    }

    public List<String> getNickName() {
        return NickName;
    }

    public List<String> getImgurl() {
        return Imgurl;
    }

    public List<String> getSendYoDoCount() {
        return SendYoDoCount;
    }

    public List<String> getSex() {
        return Sex;
    }
}
