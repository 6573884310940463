/*
 * Public-field holder for online-user changes: error code and message, an added-user list with
 * separate count, and an extra count.
 */
package com.minevex.iyobox.model.showplayroom;

import java.util.List;

public class OnlinePeopleModel {

    public int errorid;
    public AdditionalInfoBean additionalInfo;
    public int adduserlistcount;
    public String errorinfo;
    public List<AdduserlistBean> adduserlist;

    public static class AdditionalInfoBean {
        public int onlineusersadd;
    }

    public static class AdduserlistBean {
        public String userimg;
        public int userid;
    }
}
