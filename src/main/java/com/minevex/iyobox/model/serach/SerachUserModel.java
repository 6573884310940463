/*
 * Holds a user search result on top of the shared error fields of YoYoErrorInfoModel: a count and
 * a list of SearchInfo entries, one per matching user. The outer class declares getters but no
 * setters, so its count and list keep their defaults, 0 and null, unless written through
 * reflection. Each entry stores and returns its values unchanged through paired accessors.
 */
package com.minevex.iyobox.model.serach;

import com.minevex.iyobox.model.YoYoErrorInfoModel;

import java.util.List;

public class SerachUserModel extends YoYoErrorInfoModel {


    /**
     * Not derived from the list; the count and the list are stored independently.
     */
    private int SearchInfoCount;
    private List<SearchInfo> SearchInfo;

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter the model.
     */
    public List<SearchInfo> getSearchInfo() {
        return SearchInfo;
    }

    public int getSearchInfoCount() {
        return SearchInfoCount;
    }

    /**
     * Non-static inner class: each entry holds a reference to its enclosing SerachUserModel and
     * needs one to be created.
     */
    public class SearchInfo {

        private int UserID;
        private String UserName;
        /**
         * IsStar and Role are text while IsConcern is an int, so flag checks compare strings for
         * the first two and numbers for the last.
         */
        private String IsStar;
        private String Imgurl;
        private int Age;
        private String Sex;
        private String Role;
        private String Constellation;
        private String NickName;
        private int IsConcern;

        public int getAge() {
            return Age;
        }

        public String getConstellation() {
            return Constellation;
        }

        public String getImgurl() {
            return Imgurl;
        }

        public int getIsConcern() {
            return IsConcern;
        }

        public String getIsStar() {
            return IsStar;
        }

        public String getNickName() {
            return NickName;
        }

        public String getRole() {
            return Role;
        }

        public String getSex() {
            return Sex;
        }

        public int getUserID() {
            return UserID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setAge(int age) {
            Age = age;
        }

        public void setConstellation(String constellation) {
            Constellation = constellation;
        }

        public void setImgurl(String imgurl) {
            Imgurl = imgurl;
        }

        public void setIsConcern(int isConcern) {
            IsConcern = isConcern;
        }

        public void setIsStar(String isStar) {
            IsStar = isStar;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public void setRole(String role) {
            Role = role;
        }

        public void setSex(String sex) {
            Sex = sex;
        }

        public void setUserID(int userID) {
            UserID = userID;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }
    }

}
