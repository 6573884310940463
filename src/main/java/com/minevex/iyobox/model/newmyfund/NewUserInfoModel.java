/*
 * Holds a result record made of an error code, error text and one nested Userinfo, each read and
 * replaced through plain getters and setters. No method checks, converts or copies a value:
 * strings keep the caller's reference and ints default to 0 until set. Userinfo is a non-static
 * inner class, so creating it directly needs an outer instance, as in model.new Userinfo().
 */
package com.minevex.iyobox.model.newmyfund;

public class NewUserInfoModel {
    private int errorid;
    private String errorinfo;
    private Userinfo userinfo;

    /**
     * Returns 0 when never set, the same as an explicit 0, so an unset code cannot be told apart
     * from a zero code.
     */
    public int getErrorid() {
        return errorid;
    }

    public String getErrorinfo() {
        return errorinfo;
    }

    /**
     * Returns null until setUserinfo is called, so callers must check it before reading any nested
     * field.
     */
    public Userinfo getUserinfo() {
        return userinfo;
    }

    public void setErrorid(int errorid) {
        this.errorid = errorid;
    }

    public void setErrorinfo(String errorinfo) {
        this.errorinfo = errorinfo;
    }

    public void setUserinfo(Userinfo userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * Every field is independent; the setters accept any value, including null strings, without
     * checks.
     */
    public class Userinfo {
        private int age;
        /**
         * Kept apart from age; no method derives one from the other, so the two can disagree.
         */
        private String birthday;
        private String birthdaysecrecyflag;
        private String blood;
        private String constellation;
        private String imgurl;
        private String interests;
        private String intor;
        /**
         * A String rather than a boolean, so callers must decide which text counts as finished.
         */
        private String isfinish;
        /**
         * Defaults to 0, so an unset bean count reads the same as an empty balance.
         */
        private int livebeans;
        private String mobile;
        private String nickname;
        private int puid;
        private String pwd;
        private String role;
        private String sex;
        private int userid;

        public int getAge() {
            return age;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getBirthdaysecrecyflag() {
            return birthdaysecrecyflag;
        }

        public String getBlood() {
            return blood;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getInterests() {
            return interests;
        }

        public String getIntor() {
            return intor;
        }

        public String getIsfinish() {
            return isfinish;
        }

        public int getLivebeans() {
            return livebeans;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPuid() {
            return puid;
        }

        public String getPwd() {
            return pwd;
        }

        public String getRole() {
            return role;
        }

        public String getSex() {
            return sex;
        }

        public int getUserid() {
            return userid;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setBirthdaysecrecyflag(String birthdaysecrecyflag) {
            this.birthdaysecrecyflag = birthdaysecrecyflag;
        }

        public void setBlood(String blood) {
            this.blood = blood;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public void setInterests(String interests) {
            this.interests = interests;
        }

        public void setIntor(String intor) {
            this.intor = intor;
        }

        public void setIsfinish(String isfinish) {
            this.isfinish = isfinish;
        }

        public void setLivebeans(int livebeans) {
            this.livebeans = livebeans;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPuid(int puid) {
            this.puid = puid;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }
    }
}
