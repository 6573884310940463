/*
 * Public-field holder: ErrorID and one ConcernListEntity per followed or following user.
 */
package com.minevex.iyobox.model.follow;

import java.util.List;

/**
 * Reply of ConcernPageForUser (whom I follow) and ConcernPageToUser (who follows me).
 */
public class ConcernPageForUserModel {
    public int ErrorID;
    public List<ConcernListEntity> ConcernList;

    public static class ConcernListEntity {
        public int UserID;
        public int PUID;
        public String Role;
        public String isstar;
        public String NickName;
        public String Imgurl;
        public String Sex;
        /**
         * Age is an int, while isstar, BirthdaySecrecyFlag and FansStatus are strings read by text
         * compare, not as booleans.
         */
        public int Age;
        public String Constellation;
        public String BirthdaySecrecyFlag;
        public String FansStatus;
    }
}
