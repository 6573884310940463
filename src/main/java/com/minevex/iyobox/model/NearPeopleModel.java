/*
 * Holds a people-list result: an error code and text, a user count, and a list of Userlist
 * entries, each of which can link a Troom and a Showroom. The accessors only store and return
 * references, with no validation or copying. The outer class and all three inner classes implement
 * Serializable. Because the inner classes are non-static, each entry keeps a hidden reference to
 * its enclosing model, so serializing one entry also writes the whole model.
 */
package com.minevex.iyobox.model;

import java.io.Serializable;
import java.util.List;

/**
 * Without a declared serialVersionUID, the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and copies serialized before the change then fail to
 * load with InvalidClassException.
 */
public class NearPeopleModel implements Serializable {
    private int errorid;
    private String errorinfo;
    /**
     * Kept separately from userlist, so it need not match userlist.size().
     */
    private int DISUserCount;
    /**
     * Holds this class's own inner Userlist type, not MyFundModel.Userlist, which has an unrelated
     * shape despite the shared name.
     */
    private List<Userlist> userlist;

    public int getDISUserCount() {
        return DISUserCount;
    }

    public int getErrorid() {
        return errorid;
    }

    public String getErrorinfo() {
        return errorinfo;
    }

    public List<Userlist> getUserlist() {
        return userlist;
    }

    public void setDISUserCount(int DISUserCount) {
        this.DISUserCount = DISUserCount;
    }

    public void setErrorid(int errorid) {
        this.errorid = errorid;
    }

    public void setErrorinfo(String errorinfo) {
        this.errorinfo = errorinfo;
    }

    public void setUserlist(List<Userlist> userlist) {
        this.userlist = userlist;
    }


    /**
     * Each entry must be created through a NearPeopleModel, as in model.new Userlist(), and stays
     * tied to that model when serialized.
     */
    public class Userlist implements Serializable {

        private int Age;
        private String BirthdaySecrecyFlag;
        private String Constellation;
        /**
         * DIS is a String, not a number, so ordering entries by it needs parsing; plain text
         * comparison would put "10" before "9".
         */
        private String DIS;
        private String Imgurl;
        private String IsAttachment;
        private String NickName;
        /**
         * PUserID and UserID are separate ints, and both read as 0 when unset.
         */
        private int PUserID;
        private String Role;
        private String Sex;
        private int UserID;
        /**
         * HasClaimed is an int flag here while IsAttachment is a String, so each must be tested in
         * its own way.
         */
        private int HasClaimed;
        /**
         * troom and showroom are set independently and either can be null, so check each one
         * before reading its ids.
         */
        private Troom troom;
        private Showroom showroom;

        public int getAge() {
            return Age;
        }

        public String getBirthdaySecrecyFlag() {
            return BirthdaySecrecyFlag;
        }

        public String getConstellation() {
            return Constellation;
        }

        public String getDIS() {
            return DIS;
        }

        public String getImgurl() {
            return Imgurl;
        }

        public String getIsAttachment() {
            return IsAttachment;
        }

        public String getNickName() {
            return NickName;
        }

        public int getPUserID() {
            return PUserID;
        }

        public String getRole() {
            return Role;
        }

        public String getSex() {
            return Sex;
        }

        public Showroom getShowroom() {
            return showroom;
        }

        public Troom getTroom() {
            return troom;
        }

        public int getUserID() {
            return UserID;
        }

        public void setAge(int Age) {
            this.Age = Age;
        }

        public void setBirthdaySecrecyFlag(String BirthdaySecrecyFlag) {
            this.BirthdaySecrecyFlag = BirthdaySecrecyFlag;
        }

        public void setConstellation(String Constellation) {
            this.Constellation = Constellation;
        }

        public void setDIS(String DIS) {
            this.DIS = DIS;
        }

        public void setImgurl(String Imgurl) {
            this.Imgurl = Imgurl;
        }

        public void setIsAttachment(String IsAttachment) {
            this.IsAttachment = IsAttachment;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public void setPUserID(int PUserID) {
            this.PUserID = PUserID;
        }

        public void setRole(String Role) {
            this.Role = Role;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public void setShowroom(Showroom showroom) {
            this.showroom = showroom;
        }

        public void setTroom(Troom troom) {
            this.troom = troom;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }
        public int getHasClaimed() {
            return HasClaimed;
        }

        /**
         * The parameter differs from the field only in case, which is why the assignment works
         * without a this prefix.
         */
        public void setHasClaimed(int hasClaimed) {
            HasClaimed = hasClaimed;
        }

    }
    /**
     * TroomPlayState is an int while TroomNum is a String; its VideoID has the same name as the
     * Showroom field but belongs to a different type.
     */
    public class Troom implements Serializable {

        private int TroomID;
        private String TroomNum;
        private int TroomPlayState;
        private int VideoID;

        public int getTroomID() {
            return TroomID;
        }

        public String getTroomNum() {
            return TroomNum;
        }

        public int getTroomPlayState() {
            return TroomPlayState;
        }

        public int getVideoID() {
            return VideoID;
        }

        public void setTroomID(int TroomID) {
            this.TroomID = TroomID;
        }

        public void setTroomNum(String TroomNum) {
            this.TroomNum = TroomNum;
        }

        public void setTroomPlayState(int TroomPlayState) {
            this.TroomPlayState = TroomPlayState;
        }

        public void setVideoID(int VideoID) {
            this.VideoID = VideoID;
        }
    }
    /**
     * Like Troom, a Showroom carries its own VideoID and play state, so one Userlist can hold two
     * video ids that nothing here forces to agree.
     */
    public class Showroom implements Serializable {

        private int SroomID;
        private int SroomPlayState;
        private int VideoID;
        private String VideoName;

        public int getSroomID() {
            return SroomID;
        }

        public int getSroomPlayState() {
            return SroomPlayState;
        }

        public int getVideoID() {
            return VideoID;
        }

        public String getVideoName() {
            return VideoName;
        }

        public void setSroomID(int SroomID) {
            this.SroomID = SroomID;
        }

        public void setSroomPlayState(int SroomPlayState) {
            this.SroomPlayState = SroomPlayState;
        }

        public void setVideoID(int VideoID) {
            this.VideoID = VideoID;
        }

        public void setVideoName(String VideoName) {
            this.VideoName = VideoName;
        }
    }
}
