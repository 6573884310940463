/*
 * Public-field holder for a result code, message, server time string and a list of activity
 * entries, each holding times, codes, text, links and a participation int.
 */
package com.minevex.iyobox.model.weiXinModel;

import java.util.List;

public class FirstWeiXinModel {

    /**
     * Not derived from ActivityList; the two are set independently.
     */
    public int ActivityCount;
    public List<ActivityListBean> ActivityList;
    public String Message;
    public int Result;
    public String ServerTime;

    public static class ActivityListBean {

        public String ActivityETime;
        public String ActivityName;
        public String ActivitySTime;
        public String ActivityCODE;
        public String ActivityInstruc;
        public String ActivityH5Url;
        public String ActivityCommandSTime;
        public String ActivityONO;
        public String ActivityImgUrl;
        public String ActivityCommandETime;
        public String ActivityKEY;
        public int ActivityParticipate;
    }
}
