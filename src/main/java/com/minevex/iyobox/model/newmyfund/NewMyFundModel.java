/*
 * Holds a tree of plain values: a top-level record with an error code and text, bean, money and
 * count numbers, and four branches that are each reached through a getter and replaced through a
 * setter. Data moves only by assignment, and no method computes, checks or copies anything, so a
 * caller reads back exactly the numbers and references it stored. Every nested record is a
 * non-static inner class, so building one by hand needs an existing NewMyFundModel, as in
 * model.new Owngift(). Getgiftspec and Userlist group further lists, so the deepest values sit two
 * levels down, for example model.getUserlist().getTopuserlist().get(0).getRank().
 */
package com.minevex.iyobox.model.newmyfund;

import java.util.List;

/**
 * Until a setter runs, each int field starts at 0 and each object or list field at null, so a
 * reader must null-check getGetgiftspec, getOwngift, getRechargespec and getUserlist before
 * walking into them.
 */
public class NewMyFundModel {
    /**
     * Stored as given; nothing in this class reads the value or ties it to errorinfo, so the two
     * can disagree when set separately.
     */
    private int errorid;
    private String errorinfo;
    private Getgiftspec getgiftspec;
    /**
     * Separate from the LiveBeans field inside each Rechargespec entry; setting one never changes
     * the other.
     */
    private int LiveBeans;
    private List<Owngift> owngift;
    /**
     * A standalone number; no list in this class feeds it, so it does not follow the size of
     * owngift or of any list under userlist.
     */
    private int ReceiveTickCount;
    private List<Rechargespec> rechargespec;
    private Userlist userlist;
    /**
     * Separate from Money inside each Rechargespec entry; no method relates the two.
     */
    private int Money;

    /**
     * Returns 0 when nothing has set the field, the same value an explicit 0 gives, so an unset
     * code and a zero code cannot be told apart here.
     */
    public int getErrorid() {
        return errorid;
    }

    public String getErrorinfo() {
        return errorinfo;
    }

    public Getgiftspec getGetgiftspec() {
        return getgiftspec;
    }

    public int getLiveBeans() {
        return LiveBeans;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes what later callers of this getter see.
     */
    public List<Owngift> getOwngift() {
        return owngift;
    }

    public int getReceiveTickCount() {
        return ReceiveTickCount;
    }

    public List<Rechargespec> getRechargespec() {
        return rechargespec;
    }

    public Userlist getUserlist() {
        return userlist;
    }

    public int getMoney() {
        return Money;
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

    /**
     * The parameter differs from the field only in case, which is what lets the bare name
     * LiveBeans mean the field; renaming the parameter to LiveBeans would make this a
     * self-assignment and leave the field unchanged.
     */
    public void setLiveBeans(int liveBeans) {
        LiveBeans = liveBeans;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this model; null is accepted and makes getOwngift return null.
     */
    public void setOwngift(List<Owngift> owngift) {
        this.owngift = owngift;
    }

    /**
     * Same case-only naming as setLiveBeans, so the parameter name must keep its lower-case first
     * letter for the field to be written.
     */
    public void setReceiveTickCount(int receiveTickCount) {
        ReceiveTickCount = receiveTickCount;
    }

    public void setRechargespec(List<Rechargespec> rechargespec) {
        this.rechargespec = rechargespec;
    }

    public void setUserlist(Userlist userlist) {
        this.userlist = userlist;
    }

    public void setMoney(int money) {
        Money = money;
    }

    /**
     * Groups two lists whose entry types share one field layout but are distinct classes, so an
     * entry from one list cannot be put into the other without building a new object and copying
     * each field.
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
     * Same fields as Receivegift, but the two types are unrelated; code handling both must read
     * each separately, and a change to one layout is not carried to the other.
     */
    public class Owngift {
        /**
         * A plain int with no checks, so zero or negative values are stored as given.
         */
        private int Amount;
        private int GiftExchangeValue;
        private int GiftSpecID;
        private String GiftSpecKey;
        private String GiftSpecLogo;
        private String GiftSpecName;
        private int GiftSpecScore;

        public int getAmount() {
            return Amount;
        }

        public int getGiftExchangeValue() {
            return GiftExchangeValue;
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

        public void setAmount(int amount) {
            Amount = amount;
        }

        public void setGiftExchangeValue(int giftExchangeValue) {
            GiftExchangeValue = giftExchangeValue;
        }

        public void setGiftSpecID(int giftSpecID) {
            GiftSpecID = giftSpecID;
        }

        public void setGiftSpecKey(String giftSpecKey) {
            GiftSpecKey = giftSpecKey;
        }

        public void setGiftSpecLogo(String giftSpecLogo) {
            GiftSpecLogo = giftSpecLogo;
        }

        public void setGiftSpecName(String giftSpecName) {
            GiftSpecName = giftSpecName;
        }

        public void setGiftSpecScore(int giftSpecScore) {
            GiftSpecScore = giftSpecScore;
        }
    }

    /**
     * Reached only as an element of the owninfo list in Userlist; it has the same fields as
     * Topuserlist, yet neither type extends the other.
     */
    public class Owninfo {
        private int Age;
        /**
         * Kept as a String rather than a boolean; this class sets no allowed values, so callers
         * must decide how to read it.
         */
        private String BirthdaySecrecyFlag;
        private String Constellation;
        private String Imgurl;
        private String NickName;
        private int PuserID;
        /**
         * Defaults to 0, so an entry whose rank was never set reads as rank 0 rather than as
         * missing.
         */
        private int Rank;
        private String Role;
        /**
         * A String, not an enum, so any text is accepted and comparisons need equals rather than
         * ==.
         */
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

        public int getPuserID() {
            return PuserID;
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

        public void setAge(int age) {
            Age = age;
        }

        public void setBirthdaySecrecyFlag(String birthdaySecrecyFlag) {
            BirthdaySecrecyFlag = birthdaySecrecyFlag;
        }

        public void setConstellation(String constellation) {
            Constellation = constellation;
        }

        public void setImgurl(String imgurl) {
            Imgurl = imgurl;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public void setPuserID(int puserID) {
            PuserID = puserID;
        }

        public void setRank(int rank) {
            Rank = rank;
        }

        public void setRole(String role) {
            Role = role;
        }

        public void setSex(String sex) {
            Sex = sex;
        }

        public void setTotalGiftScore(int totalGiftScore) {
            TotalGiftScore = totalGiftScore;
        }

        public void setUserID(int userID) {
            UserID = userID;
        }
    }

    /**
     * Element type of the receivegift list in Userlist; its field set matches Owngift, so the two
     * types can be filled the same way but not swapped for each other.
     */
    public class Receivegift {
        private int Amount;
        private int GiftExchangeValue;
        private int GiftSpecID;
        private String GiftSpecKey;
        private String GiftSpecLogo;
        private String GiftSpecName;
        private int GiftSpecScore;

        public int getAmount() {
            return Amount;
        }

        public int getGiftExchangeValue() {
            return GiftExchangeValue;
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

        public void setAmount(int amount) {
            Amount = amount;
        }

        public void setGiftExchangeValue(int giftExchangeValue) {
            GiftExchangeValue = giftExchangeValue;
        }

        public void setGiftSpecID(int giftSpecID) {
            GiftSpecID = giftSpecID;
        }

        public void setGiftSpecKey(String giftSpecKey) {
            GiftSpecKey = giftSpecKey;
        }

        public void setGiftSpecLogo(String giftSpecLogo) {
            GiftSpecLogo = giftSpecLogo;
        }

        public void setGiftSpecName(String giftSpecName) {
            GiftSpecName = giftSpecName;
        }

        public void setGiftSpecScore(int giftSpecScore) {
            GiftSpecScore = giftSpecScore;
        }
    }

    /**
     * One entry of the rechargespec list; its four fields are set independently, so nothing here
     * checks that LiveBeans and Money keep any fixed ratio.
     */
    public class Rechargespec {
        private int LiveBeans;
        private int Money;
        /**
         * Held next to ProductKey; no method keeps the id and the key consistent with each other.
         */
        private int ProductID;
        private String ProductKey;

        public int getLiveBeans() {
            return LiveBeans;
        }

        public int getMoney() {
            return Money;
        }

        public int getProductID() {
            return ProductID;
        }

        public String getProductKey() {
            return ProductKey;
        }

        public void setLiveBeans(int liveBeans) {
            LiveBeans = liveBeans;
        }

        public void setMoney(int money) {
            Money = money;
        }

        public void setProductID(int productID) {
            ProductID = productID;
        }

        public void setProductKey(String productKey) {
            ProductKey = productKey;
        }
    }

    /**
     * Element of the scoreexchangegiftspec list in Getgiftspec; Content is free text and Amount a
     * plain int that no setter checks.
     */
    public class Scoreexchangegiftspec {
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

        public void setAmount(int amount) {
            Amount = amount;
        }

        public void setContent(String content) {
            Content = content;
        }

        public void setGiftSpecID(int giftSpecID) {
            GiftSpecID = giftSpecID;
        }

        public void setGiftSpecKey(String giftSpecKey) {
            GiftSpecKey = giftSpecKey;
        }

        public void setGiftSpecLogo(String giftSpecLogo) {
            GiftSpecLogo = giftSpecLogo;
        }
    }

    /**
     * Same layout as Scoreexchangegiftspec; being its own type keeps the two lists in Getgiftspec
     * from holding each other's entries.
     */
    public class Syssendspec {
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

        public void setAmount(int amount) {
            Amount = amount;
        }

        public void setContent(String content) {
            Content = content;
        }

        public void setGiftSpecID(int giftSpecID) {
            GiftSpecID = giftSpecID;
        }

        public void setGiftSpecKey(String giftSpecKey) {
            GiftSpecKey = giftSpecKey;
        }

        public void setGiftSpecLogo(String giftSpecLogo) {
            GiftSpecLogo = giftSpecLogo;
        }
    }

    /**
     * One element of the topuserlist list in Userlist, with the same fields as Owninfo.
     */
    public class Topuserlist {
        private int Age;
        private String BirthdaySecrecyFlag;
        private String Constellation;
        private String Imgurl;
        private String NickName;
        private int PuserID;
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

        public int getPuserID() {
            return PuserID;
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

        public void setAge(int age) {
            Age = age;
        }

        public void setBirthdaySecrecyFlag(String birthdaySecrecyFlag) {
            BirthdaySecrecyFlag = birthdaySecrecyFlag;
        }

        public void setConstellation(String constellation) {
            Constellation = constellation;
        }

        public void setImgurl(String imgurl) {
            Imgurl = imgurl;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public void setPuserID(int puserID) {
            PuserID = puserID;
        }

        public void setRank(int rank) {
            Rank = rank;
        }

        public void setRole(String role) {
            Role = role;
        }

        public void setSex(String sex) {
            Sex = sex;
        }

        public void setTotalGiftScore(int totalGiftScore) {
            TotalGiftScore = totalGiftScore;
        }

        public void setUserID(int userID) {
            UserID = userID;
        }
    }

    /**
     * Groups three lists and a count; topuserlistcount is set on its own and can differ from
     * getTopuserlist().size(), so a loop bounded by a count of 10 over a 3-entry list would fail
     * at get(3) with IndexOutOfBoundsException, and looping by the list size avoids that.
     */
    public class Userlist {
        private List<Owninfo> owninfo;
        private List<Receivegift> receivegift;
        private List<Topuserlist> topuserlist;
        private int topuserlistcount;

        public List<Owninfo> getOwninfo() {
            return owninfo;
        }

        public List<Receivegift> getReceivegift() {
            return receivegift;
        }

        /**
         * May return null when never set, while the count getter can still return a non-zero
         * number, so a count above 0 does not prove the list exists.
         */
        public List<Topuserlist> getTopuserlist() {
            return topuserlist;
        }

        public int getTopuserlistcount() {
            return topuserlistcount;
        }

        public void setOwninfo(List<Owninfo> owninfo) {
            this.owninfo = owninfo;
        }

        public void setReceivegift(List<Receivegift> receivegift) {
            this.receivegift = receivegift;
        }

        public void setTopuserlist(List<Topuserlist> topuserlist) {
            this.topuserlist = topuserlist;
        }

        /**
         * Only stores the number; it neither resizes nor reads the topuserlist list.
         */
        public void setTopuserlistcount(int topuserlistcount) {
            this.topuserlistcount = topuserlistcount;
        }
    }
}
