/*
 * Same public-field row shape as ConcernPageForUserModel, minus PUID, Role and isstar; ConcernList
 * is declared as an ArrayList, so it can be passed where that concrete type is wanted.
 */
package com.minevex.iyobox.model.follow;

import java.util.ArrayList;

/**
 * Reply of ConcernPageLastLoginUser: the users recommended to follow after sign-up.
 */
public class ConcernPageLastLoginModel {
    public int ErrorID;
    public ArrayList<ConcernListEntity> ConcernList;

    public static class ConcernListEntity {
        public int UserID;
        public String NickName;
        public String Imgurl;
        public String Sex;
        public int Age;
        public String Constellation;
        public String BirthdaySecrecyFlag;
        public String FansStatus;
    }
}
