/*
 * Describes the viewers of a video: the inherited error fields, a declared user count, a list of
 * user entries and one block of video details.
 */
package com.minevex.iyobox.model;

import java.util.List;

public class WatchingPeoplesModel extends YoYoErrorInfoModel {
    public int userlistcount;
    public List<UserlistEntity> userlist;
    public VideoinfoEntity videoinfo;

    /**
     * One viewer entry with role, profile and score fields. It is static nested, so it can be
     * built without an outer instance.
     */
    public static class UserlistEntity {
        public String role;
        public String sex;
        public int puserid;
        public int userid;
        public String nickname;
        public int playtimes;
        public String userimgurl;
        public String troomnum;
        public int troomid;
        public int totalgiftscore;
    }

    /**
     * The video summary sent alongside the viewers. videoid is an int here, though Video holds it
     * as a long.
     */
    public static class VideoinfoEntity {
        public String videoimgurl;
        public String mainactor;
        public String videomark;
        public String videointro;
        public String videoname;
        public int videoid;
        public String curepisodesnums;
        public int videogroupid;
    }
}
