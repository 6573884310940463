/*
 * Holds one user's profile and account record as a plain mutable bean that can go through Java
 * serialization. Values arrive through one of two long positional constructors, or field by field
 * through setters and, for the public fields, by direct assignment, since most fields are public
 * as well as having accessors. Neither constructor sets age, lat, lng or isThirdLogin, so those
 * stay null until assigned. toString renders every field in declaration order, including
 * isThirdLogin, which has no accessors at all.
 */
package com.minevex.iyobox.model;

import java.io.Serializable;

/**
 * Uses default field-by-field serialization, so private fields such as lng, distance and errorid
 * are written and restored along with the public ones, and adding or removing fields changes the
 * serialized form.
 */
public class User implements Serializable {
    /**
     * An int, so it is 0 whenever no constructor or setter has supplied it, which is the case
     * after the no-argument constructor and the constructor without userid; getStrUserID and
     * getOpfireID both turn it into decimal text.
     */
    public int userid;
    public String username;
    public String nickname;
    public String pwd;
    public String birthday;
    public int imgid;
    public String mobile;
    public String sex;
    /**
     * yodo and recyodocount are ints that default to 0, unlike the count-like tousersumyodocount
     * and PeopleCount, which are kept as text.
     */
    public int yodo;
    public int recyodocount;
    public String curstatus;
    public String accountstatus;
    public String regdate;
    public String imgurl;
    public String isstar;
    public  String streamid;
    public  String streansignid;
    public String constellation;
    public String interests;
    public String blood;
    public String intor;
    /**
     * Age is held as text and is set by neither constructor, so it stays null until setAge or a
     * direct assignment runs.
     */
    public String age;
    /**
     * lat is public while its partner lng is private; both have accessors, neither constructor
     * sets them, and both are text, so any numeric use needs parsing and a null check by the
     * caller.
     */
    public String lat;
    /**
     * Kept as a String, so callers that add or compare these totals must parse it and handle null.
     */
    public String tousersumyodocount;
    /**
     * The private fields start here and are reached through their accessors or the full
     * constructors; the last two fields below are public again.
     */
    private String lng;
    private int yodotpnum;
    private String distance;
    private String errorinfo;
    private int errorid;
    /**
     * The capitalised name differs from the constructor parameter peopleCount, which is why both
     * constructors can assign it without a this. prefix.
     */
    private String PeopleCount;
    private String isfinish;
    /**
     * Has no getter, setter or constructor argument, so it is only read and written as a public
     * field and is null by default.
     */
    public String isThirdLogin;
    public  String birthdaysecrecyflag;

    /**
     * Full positional constructor that assigns every field except age, lat, lng and isThirdLogin.
     * Argument order does not follow field order: yodotpnum and distance come before
     * tousersumyodocount, and birthdaysecrecyflag is last, so swapping two adjacent String
     * arguments compiles without complaint and silently stores values in the wrong fields.
     */
    public User(int userid, String username, String nickname, String pwd, String birthday, int imgid, String mobile, String sex, int yodo, int recyodocount, String curstatus, String accountstatus, String regdate, String imgurl, String isstar, String streamid, String streansignid, String constellation, String interests, String blood, String intor, int yodotpnum, String distance, String tousersumyodocount, String errorinfo, int errorid, String peopleCount, String isfinish,String birthdaysecrecyflag) {
        this.userid = userid;
        this.username = username;
        this.nickname = nickname;
        this.pwd = pwd;
        this.birthday = birthday;
        this.imgid = imgid;
        this.mobile = mobile;
        this.sex = sex;
        this.yodo = yodo;
        this.recyodocount = recyodocount;
        this.curstatus = curstatus;
        this.accountstatus = accountstatus;
        this.regdate = regdate;
        this.imgurl = imgurl;
        this.isstar = isstar;
        this.streamid = streamid;
        this.streansignid = streansignid;
        this.constellation = constellation;
        this.interests = interests;
        this.blood = blood;
        this.intor = intor;
        this.yodotpnum = yodotpnum;
        this.distance = distance;
        this.tousersumyodocount = tousersumyodocount;
        this.errorinfo = errorinfo;
        this.errorid = errorid;
        PeopleCount = peopleCount;
        this.isfinish = isfinish;
        this.birthdaysecrecyflag = birthdaysecrecyflag;
    }
    /**
     * Leaves every String field null and every int field 0; callers fill the object afterwards
     * through setters or field assignment.
     */
    public User(){

    }

    /**
     * Takes the same arguments as the full constructor minus the leading userid, so userid stays 0
     * until setUserid is called. birthdaysecrecyflag is assigned first here, which changes nothing
     * because each field is written exactly once.
     */
    public User(String username, String nickname, String pwd, String birthday, int imgid, String mobile, String sex, int yodo, int recyodocount, String curstatus, String accountstatus, String regdate, String imgurl, String isstar, String streamid, String streansignid, String constellation, String interests, String blood, String intor, int yodotpnum, String distance, String tousersumyodocount, String errorinfo, int errorid, String peopleCount, String isfinish,String birthdaysecrecyflag) {
        this.birthdaysecrecyflag = birthdaysecrecyflag;
        this.username = username;
        this.nickname = nickname;
        this.pwd = pwd;
        this.birthday = birthday;
        this.imgid = imgid;
        this.mobile = mobile;
        this.sex = sex;
        this.yodo = yodo;
        this.recyodocount = recyodocount;
        this.curstatus = curstatus;
        this.accountstatus = accountstatus;
        this.regdate = regdate;
        this.imgurl = imgurl;
        this.isstar = isstar;
        this.streamid = streamid;
        this.streansignid = streansignid;
        this.constellation = constellation;
        this.interests = interests;
        this.blood = blood;
        this.intor = intor;
        this.yodotpnum = yodotpnum;
        this.distance = distance;
        this.tousersumyodocount = tousersumyodocount;
        this.errorinfo = errorinfo;
        this.errorid = errorid;
        PeopleCount = peopleCount;
        this.isfinish = isfinish;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
    /**
     * Decimal text of userid; for example userid 1057 gives "1057", and an unset id gives "0". The
     * int conversion cannot fail or return null.
     */
    public String  getStrUserID(){
        return String.valueOf(userid);
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthdaysecrecyflag() {
        return birthdaysecrecyflag;
    }

    public void setBirthdaysecrecyflag(String birthdaysecrecyflag) {
        this.birthdaysecrecyflag = birthdaysecrecyflag;
    }

    public int getImgid() {
        return imgid;
    }

    public void setImgid(int imgid) {
        this.imgid = imgid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Returns the stored int directly; an object built without a value reports 0, not an absent
     * value.
     */
    public int getYodo() {
        return yodo;
    }

    public void setYodo(int yodo) {
        this.yodo = yodo;
    }

    public int getRecyodocount() {
        return recyodocount;
    }

    public void setRecyodocount(int recyodocount) {
        this.recyodocount = recyodocount;
    }

    public String getCurstatus() {
        return curstatus;
    }

    public void setCurstatus(String curstatus) {
        this.curstatus = curstatus;
    }

    public String getAccountstatus() {
        return accountstatus;
    }

    public void setAccountstatus(String accountstatus) {
        this.accountstatus = accountstatus;
    }

    public String getRegdate() {
        return regdate;
    }

    public void setRegdate(String regdate) {
        this.regdate = regdate;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getIsstar() {
        return isstar;
    }

    public void setIsstar(String isstar) {
        this.isstar = isstar;
    }

    public String getStreamid() {
        return streamid;
    }

    public void setStreamid(String streamid) {
        this.streamid = streamid;
    }

    public String getStreansignid() {
        return streansignid;
    }

    public void setStreansignid(String streansignid) {
        this.streansignid = streansignid;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getInterests() {
        return interests;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }

    public String getBlood() {
        return blood;
    }

    public void setBlood(String blood) {
        this.blood = blood;
    }

    public String getIntor() {
        return intor;
    }

    public void setIntor(String intor) {
        this.intor = intor;
    }

    public int getYodotpnum() {
        return yodotpnum;
    }

    public void setYodotpnum(int yodotpnum) {
        this.yodotpnum = yodotpnum;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getErrorinfo() {
        return errorinfo;
    }

    public void setErrorinfo(String errorinfo) {
        this.errorinfo = errorinfo;
    }

    public int getErrorid() {
        return errorid;
    }

    public void setErrorid(int errorid) {
        this.errorid = errorid;
    }

    /**
     * The count is carried as text, so it may be null or non-numeric; callers needing a number
     * must parse it themselves.
     */
    public String getPeopleCount() {
        return PeopleCount;
    }

    public void setPeopleCount(String peopleCount) {
        PeopleCount = peopleCount;
    }

    public String getIsfinish() {
        return isfinish;
    }

    public void setIsfinish(String isfinish) {
        this.isfinish = isfinish;
    }

    public String getTousersumyodocount() {
        return tousersumyodocount;
    }

    public void setTousersumyodocount(String tousersumyodocount) {
        this.tousersumyodocount = tousersumyodocount;
    }

    /**
     * Produces the same text as getStrUserID, the decimal form of userid, so both identifiers
     * change together whenever userid is set.
     */
    public  String  getOpfireID(){
        return String.valueOf(userid);
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }
    /**
     * String concatenation prints null fields as the word null, quotes String fields in single
     * quotes and prints int fields bare. For example, a User from the no-argument constructor
     * begins User{userid=0, username='null', nickname='null', and ends isThirdLogin='null',
     * birthdaysecrecyflag='null'}.
     */
    @Override
    public String toString() {
        return "User{" +
                "userid=" + userid +
                ", username='" + username + '\'' +
                ", nickname='" + nickname + '\'' +
                ", pwd='" + pwd + '\'' +
                ", birthday='" + birthday + '\'' +
                ", imgid=" + imgid +
                ", mobile='" + mobile + '\'' +
                ", sex='" + sex + '\'' +
                ", yodo=" + yodo +
                ", recyodocount=" + recyodocount +
                ", curstatus='" + curstatus + '\'' +
                ", accountstatus='" + accountstatus + '\'' +
                ", regdate='" + regdate + '\'' +
                ", imgurl='" + imgurl + '\'' +
                ", isstar='" + isstar + '\'' +
                ", streamid='" + streamid + '\'' +
                ", streansignid='" + streansignid + '\'' +
                ", constellation='" + constellation + '\'' +
                ", interests='" + interests + '\'' +
                ", blood='" + blood + '\'' +
                ", intor='" + intor + '\'' +
                ", age='" + age + '\'' +
                ", lat='" + lat + '\'' +
                ", tousersumyodocount='" + tousersumyodocount + '\'' +
                ", lng='" + lng + '\'' +
                ", yodotpnum=" + yodotpnum +
                ", distance='" + distance + '\'' +
                ", errorinfo='" + errorinfo + '\'' +
                ", errorid=" + errorid +
                ", PeopleCount='" + PeopleCount + '\'' +
                ", isfinish='" + isfinish + '\'' +
                ", isThirdLogin='" + isThirdLogin + '\'' +
                ", birthdaysecrecyflag='" + birthdaysecrecyflag + '\'' +
                '}';
    }
}
