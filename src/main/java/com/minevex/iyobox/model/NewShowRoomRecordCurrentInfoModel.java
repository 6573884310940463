/*
 * Public fields with no methods hold a gift score total, comment and fan counts, an error id with
 * its message, and a list of fan records.
 */
package com.minevex.iyobox.model;

import java.util.List;

/**
 * 短视频录制获取分数等信息
 */
public class NewShowRoomRecordCurrentInfoModel {


    /**
     * errorid : 0
     * errorinfo :
     * totalgiftscore : 13
     * commentcount : 0
     * fanscount : 6
     */

    public int errorid;
    public String errorinfo;
    public int totalgiftscore;
    public int commentcount;
    /**
     * Stored apart from fanslist, so its value need not match that list's size.
     */
    public int fanscount;
    public List<FanslistEntity> fanslist;

    public static class FanslistEntity {
        /**
         * isstar : 1
         * user_id : 147
         * role : 管理员
         * sex : 1
         * send_loves : 6
         */

        public String isstar;
        public int user_id;
        public String user_avatar;
        public String user_name;
        public String role;
        public String sex;
        public int send_loves;
    }
}
