/*
 * Holds the result of a screening-room search: an error code and message, then a list of matching
 * rooms with their count. The outer object and each Searchinfo entry only store and return values
 * through paired getters and setters, and no method checks or derives anything. Both classes are
 * Serializable. Searchinfo is a non-static inner class, so each entry keeps a hidden reference to
 * the PlayRoomModel it was created from, and serializing an entry writes that model too.
 */
package com.minevex.iyobox.model.serach;

import java.io.Serializable;
import java.util.ArrayList;

public class PlayRoomModel implements Serializable{

    private int errorid;//0表示正确，其他表示错误
    private String errorinfo;//错误信息
    /**
     * Null until setSearchinfo is called. The getter hands back this same list rather than a copy,
     * so a caller that adds or removes entries changes the model itself.
     */
    private ArrayList<Searchinfo> searchinfo;
    /**
     * Written only through setSearchinfoCount, with nothing here tying it to searchinfo.size(), so
     * the count and the real list length are kept independently.
     */
    private int searchinfoCount;


    /**
     * Because it is not static, an entry can only be built from an existing model, as in model.new
     * Searchinfo().
     */
    public class Searchinfo implements Serializable{
        private String  codelength;//放映厅验证码长度，为空表示不需要输入验证码
        private String  nickname;//昵称
        /**
         * Kept as text, so code that needs a number must parse it first, for example "12" to 12.
         */
        private String  online;//在线人数
        private int puid;//拍加用户id
        private String  role;//是否是拍加，0表示否，1表示是
        private String  telecastnumber;//放映厅验证码
        private String  telecastroomid;//放映厅id
        private String  telecastroomname;//放映厅名称
        private String  telecastway;//放映方式
        /**
         * Unlike online, the price and the ids here are int fields, so one that was never set
         * reads as 0 rather than null.
         */
        private int ticketnum;//直播间门票价格
        private int userid;//该主播的用户id
        private String  userimg;//用户头像
        private int videoid;//视频id
        private String videoimg;//视频图片
        private String videoname;//视频名称

        public String getCodelength() {
            return codelength;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOnline() {
            return online;
        }

        public int getPuid() {
            return puid;
        }

        public String getRole() {
            return role;
        }

        public String getTelecastnumber() {
            return telecastnumber;
        }

        public String getTelecastroomid() {
            return telecastroomid;
        }

        public String getTelecastroomname() {
            return telecastroomname;
        }

        public String getTelecastway() {
            return telecastway;
        }

        public int getTicketnum() {
            return ticketnum;
        }

        public int getUserid() {
            return userid;
        }

        public String getUserimg() {
            return userimg;
        }

        public int getVideoid() {
            return videoid;
        }

        public String getVideoimg() {
            return videoimg;
        }

        public String getVideoname() {
            return videoname;
        }

        public void setCodelength(String codelength) {
            this.codelength = codelength;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public void setPuid(int puid) {
            this.puid = puid;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setTelecastnumber(String telecastnumber) {
            this.telecastnumber = telecastnumber;
        }

        public void setTelecastroomid(String telecastroomid) {
            this.telecastroomid = telecastroomid;
        }

        public void setTelecastroomname(String telecastroomname) {
            this.telecastroomname = telecastroomname;
        }

        public void setTelecastway(String telecastway) {
            this.telecastway = telecastway;
        }

        public void setTicketnum(int ticketnum) {
            this.ticketnum = ticketnum;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public void setUserimg(String userimg) {
            this.userimg = userimg;
        }

        public void setVideoid(int videoid) {
            this.videoid = videoid;
        }

        public void setVideoimg(String videoimg) {
            this.videoimg = videoimg;
        }

        public void setVideoname(String videoname) {
            this.videoname = videoname;
        }

    }

    /**
     * A freshly built model also returns 0 here, because int fields start at 0, so it reads as
     * success until setErrorid says otherwise.
     */
    public int getErrorid() {
        return errorid;
    }

    public String getErrorinfo() {
        return errorinfo;
    }

    public ArrayList<Searchinfo> getSearchinfo() {
        return searchinfo;
    }

    public int getSearchinfoCount() {
        return searchinfoCount;
    }

    public void setErrorid(int errorid) {
        this.errorid = errorid;
    }

    public void setErrorinfo(String errorinfo) {
        this.errorinfo = errorinfo;
    }

    public void setSearchinfo(ArrayList<Searchinfo> searchinfo) {
        this.searchinfo = searchinfo;
    }

    public void setSearchinfoCount(int searchinfoCount) {
        this.searchinfoCount = searchinfoCount;
    }
}
