/*
 * Holds a user-list reply. ErrorID, Errorinfo, TotalCount and PageCount describe the reply, and
 * the ConcernList field holds one ConcernList object per user. Each of those objects has thirteen
 * private fields behind getter and setter pairs. The outer model and the inner objects share
 * nothing beyond the list reference, and no accessor checks or converts its value.
 */
package com.minevex.iyobox.model;

import java.util.List;

public class ConcernUserModel {

    /**
     * ErrorID : 0
     * Errorinfo : string
     * TotalCount : 0
     * PageCount : 0
     * ConcernList : [{"UserID":0,"NickName":"string","Role":"string","UserName":"string","Sex":"string","BirthdaySecrecyFlag":"string","Blood":"string","IsStar":"string","Constellation":"string","Imgurl":"string","Age":0,"PUserID":0,"FansStatus":"string"}]
     */

    private int ErrorID;
    /**
     * Spelled Errorinfo with a lowercase i, and its accessors follow that spelling, as in
     * getErrorinfo.
     */
    private String Errorinfo;
    /**
     * TotalCount and PageCount are ints that stay 0 until set, so a 0 cannot by itself tell an
     * empty reply from an unset one.
     */
    private int TotalCount;
    private int PageCount;
    /**
     * The field and the inner class are both named ConcernList. Java tells them apart by context:
     * List<ConcernList> names the class, and this.ConcernList names the field.
     */
    private List<ConcernList> ConcernList;

    public int getErrorID() {
        return ErrorID;
    }

    public void setErrorID(int ErrorID) {
        this.ErrorID = ErrorID;
    }

    public String getErrorinfo() {
        return Errorinfo;
    }

    public void setErrorinfo(String Errorinfo) {
        this.Errorinfo = Errorinfo;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * model. It is null until assigned.
     */
    public List<ConcernList> getConcernList() {
        return ConcernList;
    }

    public void setConcernList(List<ConcernList> ConcernList) {
        this.ConcernList = ConcernList;
    }

    /**
     * An inner, non-static class, so each instance belongs to an enclosing ConcernUserModel.
     * Creating one by hand needs outer.new ConcernList().
     */
    public class ConcernList {
        /**
         * UserID : 0
         * NickName : string
         * Role : string
         * UserName : string
         * Sex : string
         * BirthdaySecrecyFlag : string
         * Blood : string
         * IsStar : string
         * Constellation : string
         * Imgurl : string
         * Age : 0
         * PUserID : 0
         * FansStatus : string
         */

        private int UserID;
        private String NickName;
        private String Role;
        private String UserName;
        private String Sex;
        private String BirthdaySecrecyFlag;
        private String Blood;
        private String IsStar;
        private String Constellation;
        private String Imgurl;
        private int Age;
        /**
         * Spelled PUserID here with a capital U, while CharismaModel uses PuserID. Code that reads
         * both classes must use each class's own spelling.
         */
        private int PUserID;
        private String FansStatus;

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getRole() {
            return Role;
        }

        public void setRole(String Role) {
            this.Role = Role;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public String getBirthdaySecrecyFlag() {
            return BirthdaySecrecyFlag;
        }

        public void setBirthdaySecrecyFlag(String BirthdaySecrecyFlag) {
            this.BirthdaySecrecyFlag = BirthdaySecrecyFlag;
        }

        public String getBlood() {
            return Blood;
        }

        public void setBlood(String Blood) {
            this.Blood = Blood;
        }

        public String getIsStar() {
            return IsStar;
        }

        public void setIsStar(String IsStar) {
            this.IsStar = IsStar;
        }

        public String getConstellation() {
            return Constellation;
        }

        public void setConstellation(String Constellation) {
            this.Constellation = Constellation;
        }

        public String getImgurl() {
            return Imgurl;
        }

        public void setImgurl(String Imgurl) {
            this.Imgurl = Imgurl;
        }

        public int getAge() {
            return Age;
        }

        public void setAge(int Age) {
            this.Age = Age;
        }

        public int getPUserID() {
            return PUserID;
        }

        public void setPUserID(int PUserID) {
            this.PUserID = PUserID;
        }

        public String getFansStatus() {
            return FansStatus;
        }

        public void setFansStatus(String FansStatus) {
            this.FansStatus = FansStatus;
        }
    }
}
