/*
 * Adds to the shared error-reply fields a list of live entries; each PlayinglistEntity bundles
 * four parts, the user, the video, the show room and the telecast room, all read through getters
 * with no setters. A caller walks playinglist and reads each part separately; a part that is never
 * filled stays null, so check it before use.
 */
package com.minevex.iyobox.model.serach;

import com.minevex.iyobox.model.YoYoErrorInfoModel;

import java.util.List;

/**
 * Reply of TelecastRoomShowPlayingList: the users who are live now.
 */
public class SerachPlayingModel extends YoYoErrorInfoModel {
    private List<PlayinglistEntity> playinglist;

    public List<PlayinglistEntity> getPlayinglist() {
        return playinglist;
    }

    /**
     * Both room kinds sit side by side in one entry, so an entry may carry a show room, a telecast
     * room or both.
     */
    public static class PlayinglistEntity {
        private UserinfoEntity userinfo;
        private VideoEntity video;
        private ShowroomEntity showroom;
        private TelecastroomEntity telecastroom;

        public UserinfoEntity getUserinfo() {
            return userinfo;
        }

        public VideoEntity getVideo() {
            return video;
        }

        public ShowroomEntity getShowroom() {
            return showroom;
        }

        public TelecastroomEntity getTelecastroom() {
            return telecastroom;
        }
    }

    public static class UserinfoEntity {
        private int userid;
        private String nickname;
        private String headimg;
        private int puid;
        private String role;

        public int getUserid() {
            return userid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimg() {
            return headimg;
        }

        public int getPuid() {
            return puid;
        }

        public String getRole() {
            return role;
        }
    }

    public static class VideoEntity {
        private int videoid;
        private String videoname;
        private String videoimgurl;

        public int getVideoid() {
            return videoid;
        }

        public String getVideoname() {
            return videoname;
        }

        public String getVideoimgurl() {
            return videoimgurl;
        }
    }

    public static class ShowroomEntity {
        private int roomid;
        /**
         * isplay is a string, compared as text, while the telecast room reports telecastplaystate
         * as an int.
         */
        private String isplay;

        public int getRoomid() {
            return roomid;
        }

        public String getIsplay() {
            return isplay;
        }
    }

    public static class TelecastroomEntity {
        private int troomid;
        /**
         * troomnum is a string beside the numeric troomid, so the two are not interchangeable;
         * leading zeros, as in "007", survive only in the text form.
         */
        private String troomnum;
        private int telecastplaystate;

        public int getTroomid() {
            return troomid;
        }

        public String getTroomnum() {
            return troomnum;
        }

        public int getTelecastplaystate() {
            return telecastplaystate;
        }
    }
}
