/*
 * Holds a user-list reply: userlist entries, a separate userlistcount and one owninfo entry, on
 * top of YoYoErrorInfoModel. UserlistEntity and OwninfoEntity declare the same eleven fields. Both
 * are static nested classes, so either can be created without an enclosing instance.
 */
package com.minevex.iyobox.model;

import java.util.ArrayList;

public class CharismaModel extends YoYoErrorInfoModel {

    public ArrayList<UserlistEntity> userlist;
    /**
     * No code here ties this count to userlist.size().
     */
    public int userlistcount;
    public OwninfoEntity owninfo;

    public static class UserlistEntity {

       public int UserID;
       public String NickName;
       public String Sex;
       public int TotalGiftScore;
       public String Role;
       public String Imgurl;
       public String Constellation;
       public int Age;
        public String BirthdaySecrecyFlag;
        public int PuserID;
        public int Rank;

    }

    public static class OwninfoEntity {

        public int TotalGiftScore;
        public String Role;
        public int UserID;
        public String Imgurl;
        public String Constellation;
        public int Age;
        public String BirthdaySecrecyFlag;
        public String NickName;
        public String Sex;
        public int PuserID;
        public int Rank;

    }
}
