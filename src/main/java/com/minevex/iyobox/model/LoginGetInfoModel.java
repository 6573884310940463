/*
 * Holds a user-info response: errorid and errorinfo for the outcome, plus a nested userinfo
 * object. The public fields of userinfo mirror the keys of the sample JSON shown, with userid,
 * puid, age and livebeans as int and the rest as String.
 */
package com.minevex.iyobox.model;

import java.io.Serializable;

public class LoginGetInfoModel implements Serializable {
    /**
     * userid : 10
     * puid : 98
     * nickname : user
     * mobile :
     * role : -1
     * sex : 0
     * birthday : 2010-01-01
     * age : 0
     * constellation : 处女座
     * blood : A型
     * interests : 0
     * intor :
     * pwd :
     * livebeans : 0
     * imgurl :
     * birthdaysecrecyflag : 0
     * isfinish : 0
     * isThirdLogin : 0
     */

    public UserinfoEntity userinfo;
    /**
     * errorid : 0
     * errorinfo :
     * userinfo : {"userid":10,"puid":98,"nickname":"user","mobile":"","role":"-1","sex":0,"birthday":"2010-01-01","age":0,"constellation":"处女座","blood":"A型","interests":"0","intor":"","pwd":"","livebeans":0,"imgurl":"","birthdaysecrecyflag":"0","isfinish":"0","isThirdLogin":"0"}
     */

    public int errorid;
    public String errorinfo;

    /**
     * As a non-static inner class, each instance keeps a hidden reference to an enclosing
     * LoginGetInfoModel. It can therefore only be created through one, and serializing it also
     * serializes that outer object.
     */
    public class UserinfoEntity implements Serializable{
        public int userid;
        public int puid;
        public String nickname;
        public String mobile;
        public String role;
        public String sex;
        public String birthday;
        public int age;
        public String constellation;
        public String blood;
        public String interests;
        public String intor;
        public String pwd;
        public int livebeans;
        public String imgurl;
        public String birthdaysecrecyflag;
        public String isfinish;
        public String isThirdLogin;
    }
}
