/*
 * Holds one page of notices: ErrorID and the notice list have getters, Errorinfo has none. Each
 * UserMessageInfo is read-only and carries the fields of every notice kind at once, so which of
 * them mean anything depends on Source and AnceType as the class comment lists.
 */
package com.minevex.iyobox.model;

import java.util.List;

/**
 * Reply of MsgCenterPageUserMsg: one page of message-centre notices.
 */
public class FriendInfoModel {
    private int ErrorID;
    private String Errorinfo;
    private List<UserMessageInfo> ConcernList;

    public int getErrorID() {
        return ErrorID;
    }

    public List<UserMessageInfo> getConcernList() {
        return ConcernList;
    }

    /**
     * One notice. Source says what made it: GG announcement (AnceType PZY profile, FYS room,
     * WEB page), GZ follow, FYS screening, LIVE live show.
     */
    public static class UserMessageInfo {
        private int UserID;
        private String UserName;
        private String NickName;
        private String Imgurl;
        private String Sex;
        private String Role;
        private String MsgInfo;
        private String Date;
        /**
         * IsTop and Sex are strings, so they are compared as text, not used as flags.
         */
        private String IsTop;
        private String Source;
        /**
         * The Ance fields belong to announcements: AnceUserID pairs with the PZY profile type,
         * AnceShowRoomID with the FYS room type and AnceUrl with the WEB page type.
         */
        private int AnceID;
        private String AnceType;
        private int AnceUserID;
        private int AnceShowRoomID;
        private String AnceUrl;
        /**
         * The int fields read 0 when never assigned, since that is Java's default, so 0 here can
         * mean the notice kind has no such id.
         */
        private int FansID;
        private int ShowRoomID;
        /**
         * These two keep their snake-case names, unlike the other fields, and their getters follow
         * that spelling.
         */
        private int sroom_record_id;
        private int sroom_show_record_id;

        public int getUserID() { return UserID; }
        public String getUserName() { return UserName; }
        public String getNickName() { return NickName; }
        public String getImgurl() { return Imgurl; }
        public String getSex() { return Sex; }
        public String getRole() { return Role; }
        public String getMsgInfo() { return MsgInfo; }
        public String getDate() { return Date; }
        public String getIsTop() { return IsTop; }
        public String getSource() { return Source; }
        public int getAnceID() { return AnceID; }
        public String getAnceType() { return AnceType; }
        public int getAnceUserID() { return AnceUserID; }
        public int getAnceShowRoomID() { return AnceShowRoomID; }
        public String getAnceUrl() { return AnceUrl; }
        public int getFansID() { return FansID; }
        public int getShowRoomID() { return ShowRoomID; }
        public int getSroom_record_id() { return sroom_record_id; }
        public int getSroom_show_record_id() { return sroom_show_record_id; }
    }
}
