/*
 * Holds one parsed result as a tree of plain data objects. At the top are an integer error code
 * and error text, then a gift-spec group, a list of owned gifts and a user-list group, each
 * reached through its getter. No method computes anything: every getter returns the stored
 * reference and every setter replaces it, so lists passed in or out are shared, not copied. All
 * nested types are non-static inner classes, so each instance needs an enclosing MyFundModel, as
 * in model.new Owngift(). Object fields stay null and int fields stay 0 until set.
 */
package com.minevex.iyobox.model;

import java.util.List;

public class MyFundModel {

    /**
     * Stays 0 unless setErrorid is called, so a 0 here cannot be told apart from a model where the
     * code was never set; check errorinfo as well when that difference matters.
     */
    private int errorid;
    private String errorinfo;
    /**
     * Null until setGetgiftspec is called, so code reaching into its two lists must null-check
     * this field first and then each list inside it.
     */
    private Getgiftspec getgiftspec;
    /**
     * The list is kept as given, so adding to the list returned by getOwngift changes this model's
     * contents directly, and a list changed by the caller after setOwngift shows up here too.
     */
    private List<Owngift> owngift;
    /**
     * Groups owner entries, a top-user list and a separate count for that list; see Userlist for
     * how the count and the list relate.
     */
    private Userlist userlist;

    public int getErrorid() {
        return errorid;
    }

    public String getErrorinfo() {
        return errorinfo;
    }

    public Getgiftspec getGetgiftspec() {
        return getgiftspec;
    }

    public List<Owngift> getOwngift() {
        return owngift;
    }

    public Userlist getUserlist() {
        return userlist;
    }

    public void setErrorid(int errorid) {
        this.errorid = errorid;
    }

    public void setErrorinfo(String errorinfo) {
        this.errorinfo = errorinfo;
    }

    public void setGetgiftspec(Getgiftspec getgiftspec) {
        this.getgiftspec = getgiftspec;
    }

    public void setOwngift(List<Owngift> owngift) {
        this.owngift = owngift;
    }

    public void setUserlist(Userlist userlist) {
        this.userlist = userlist;
    }
    /**
     * Splits gift specs into two lists whose element types carry the same five fields.
     * Scoreexchangegiftspec exposes them through accessors while Syssendspec exposes public
     * fields, so code walking both lists must read them in two different ways.
     */
    public class Getgiftspec {

        private List<Scoreexchangegiftspec> scoreexchangegiftspec;
        private List<Syssendspec> syssendspec;

        public List<Scoreexchangegiftspec> getScoreexchangegiftspec() {
            return scoreexchangegiftspec;
        }

        public List<Syssendspec> getSyssendspec() {
            return syssendspec;
        }

        public void setScoreexchangegiftspec(List<Scoreexchangegiftspec> scoreexchangegiftspec) {
            this.scoreexchangegiftspec = scoreexchangegiftspec;
        }

        public void setSyssendspec(List<Syssendspec> syssendspec) {
            this.syssendspec = syssendspec;
        }
    }
    /**
     * Field names are capitalized while the accessors use lower-camel names such as getAmount.
     * Anything that matches by field name sees Amount, while anything that matches by bean
     * property sees amount, so renaming one side without the other splits the two views.
     */
    public class Owngift {

        private int Amount;
        private int GiftSpecID;
        private String GiftSpecKey;
        private String GiftSpecLogo;
        private String GiftSpecName;
        private int GiftSpecScore;

        public int getAmount() {
            return Amount;
        }

        public int getGiftSpecID() {
            return GiftSpecID;
        }

        public String getGiftSpecKey() {
            return GiftSpecKey;
        }

        public String getGiftSpecLogo() {
            return GiftSpecLogo;
        }

        public String getGiftSpecName() {
            return GiftSpecName;
        }

        public int getGiftSpecScore() {
            return GiftSpecScore;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public void setGiftSpecID(int GiftSpecID) {
            this.GiftSpecID = GiftSpecID;
        }

        public void setGiftSpecKey(String GiftSpecKey) {
            this.GiftSpecKey = GiftSpecKey;
        }

        public void setGiftSpecLogo(String GiftSpecLogo) {
            this.GiftSpecLogo = GiftSpecLogo;
        }

        public void setGiftSpecName(String GiftSpecName) {
            this.GiftSpecName = GiftSpecName;
        }

        public void setGiftSpecScore(int GiftSpecScore) {
            this.GiftSpecScore = GiftSpecScore;
        }
    }
    /**
     * Has the same ten fields and accessors as Topuserlist, yet the two are distinct types. An
     * Owninfo cannot be put into the topuserlist list, or the reverse, without copying each field
     * across.
     */
    public class Owninfo {

        private int Age;
        /**
         * Kept as a String rather than a boolean, so callers compare its text instead of testing
         * it directly; Sex and Role are Strings in the same way.
         */
        private String BirthdaySecrecyFlag;
        private String Constellation;
        private String Imgurl;
        private String NickName;
        /**
         * Rank and TotalGiftScore are ints, so a value that was never set reads as 0 rather than
         * null.
         */
        private int Rank;
        private String Role;
        private String Sex;
        private int TotalGiftScore;
        private int UserID;

        public int getAge() {
            return Age;
        }

        public String getBirthdaySecrecyFlag() {
            return BirthdaySecrecyFlag;
        }

        public String getConstellation() {
            return Constellation;
        }

        public String getImgurl() {
            return Imgurl;
        }

        public String getNickName() {
            return NickName;
        }

        public int getRank() {
            return Rank;
        }

        public String getRole() {
            return Role;
        }

        public String getSex() {
            return Sex;
        }

        public int getTotalGiftScore() {
            return TotalGiftScore;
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

        public void setImgurl(String Imgurl) {
            this.Imgurl = Imgurl;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public void setRank(int Rank) {
            this.Rank = Rank;
        }

        public void setRole(String Role) {
            this.Role = Role;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public void setTotalGiftScore(int TotalGiftScore) {
            this.TotalGiftScore = TotalGiftScore;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }
    }
    /**
     * Holds the same five fields as Syssendspec, but as private fields behind accessors; the field
     * case again differs from the accessor case, as in Owngift.
     */
    public class Scoreexchangegiftspec{

        private int Amount;
        private String Content;
        private int GiftSpecID;
        private String GiftSpecKey;
        private String GiftSpecLogo;

        public int getAmount() {
            return Amount;
        }

        public String getContent() {
            return Content;
        }

        public int getGiftSpecID() {
            return GiftSpecID;
        }

        public String getGiftSpecKey() {
            return GiftSpecKey;
        }

        public String getGiftSpecLogo() {
            return GiftSpecLogo;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public void setGiftSpecID(int GiftSpecID) {
            this.GiftSpecID = GiftSpecID;
        }

        public void setGiftSpecKey(String GiftSpecKey) {
            this.GiftSpecKey = GiftSpecKey;
        }

        public void setGiftSpecLogo(String GiftSpecLogo) {
            this.GiftSpecLogo = GiftSpecLogo;
        }
    }
    /**
     * Fields are public and there are no accessors, so code reads and writes them directly, as in
     * spec.Amount; bean-style getter lookup finds no properties on this type.
     */
    public class Syssendspec{

        public String GiftSpecKey;
        public String GiftSpecLogo;
        public int Amount;
        public String Content;
        public int GiftSpecID;
    }
    /**
     * Same fields and accessors as Owninfo; instances sit in Userlist.topuserlist.
     */
    public class Topuserlist {

        private int Age;
        private String BirthdaySecrecyFlag;
        private String Constellation;
        private String Imgurl;
        private String NickName;
        private int Rank;
        private String Role;
        private String Sex;
        private int TotalGiftScore;
        private int UserID;

        public int getAge() {
            return Age;
        }

        public String getBirthdaySecrecyFlag() {
            return BirthdaySecrecyFlag;
        }

        public String getConstellation() {
            return Constellation;
        }

        public String getImgurl() {
            return Imgurl;
        }

        public String getNickName() {
            return NickName;
        }

        public int getRank() {
            return Rank;
        }

        public String getRole() {
            return Role;
        }

        public String getSex() {
            return Sex;
        }

        public int getTotalGiftScore() {
            return TotalGiftScore;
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

        public void setImgurl(String Imgurl) {
            this.Imgurl = Imgurl;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public void setRank(int Rank) {
            this.Rank = Rank;
        }

        public void setRole(String Role) {
            this.Role = Role;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public void setTotalGiftScore(int TotalGiftScore) {
            this.TotalGiftScore = TotalGiftScore;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }
    }

    public class Userlist {

        /**
         * Owner data comes as a list even though it describes a single kind of entry, so code must
         * handle a null or empty list before taking element 0.
         */
        private List<Owninfo> owninfo;
        private List<Topuserlist> topuserlist;
        /**
         * Set independently of topuserlist, and nothing here ties it to topuserlist.size(). For
         * example, a count of 50 beside a list of 10 entries is accepted as is, so a screen must
         * choose which of the two it shows.
         */
        private int topuserlistcount;

        public List<Owninfo> getOwninfo() {
            return owninfo;
        }

        public List<Topuserlist> getTopuserlist() {
            return topuserlist;
        }

        public int getTopuserlistcount() {
            return topuserlistcount;
        }

        public void setOwninfo(List<Owninfo> owninfo) {
            this.owninfo = owninfo;
        }

        public void setTopuserlist(List<Topuserlist> topuserlist) {
            this.topuserlist = topuserlist;
        }

        public void setTopuserlistcount(int topuserlistcount) {
            this.topuserlistcount = topuserlistcount;
        }
    }
}
