/*
 * Maps a claimed home page response: error fields and a list of UserEntity profiles, each with
 * ids, profile text and a HasClaimed flag.
 */
package com.minevex.iyobox.model;

import java.util.List;

/**
 *
 * 他人主页——认领
 */
public class HomePageClaimedModel {


    public String                    errorinfo;
    public int                     errorid;

    public List<UserEntity> user;

    public static class UserEntity {
        public String NickName;
        public String Sex;
        public int  Age;
        public String Imgurl;
        public String Role;
        public int  UserID;
        public int  PUserID;
        public String Constellation;
        public String Job;
        public String BirthdaySecrecyFlag;
        /**
         * An int rather than boolean; the class places no limit on its values.
         */
        public int  HasClaimed;
        public String Masterpiecename;
    }
}
