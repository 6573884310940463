/*
 * Holds live statistics for the current session plus its fan list as public fields with no logic;
 * lovecount, commentcount and fanscount are set on their own and are not computed from fanslist,
 * which stays null until assigned.
 */
package com.minevex.iyobox.model.starHistory;

import java.util.List;

/**
 * 当前登录用户，对自己的直播间，直播记录当前场次的实时统计情况
 */
public class ShowRoomRecordCurrentInfoModel {
    /**
     * 错误编号
     */
    public int errorid;
    /**
     * 错误讯息
     */
    public String errorinfo;
    /**
     * 当前场次爱心数
     */
    public int lovecount;
    /**
     * 当前场次评论数
     */
    public int commentcount;
    /**
     * 当前场次粉丝数
     */
    public int fanscount;
    /**
     * 当前场次粉丝列表
     */
    public List<FanslistEntity> fanslist;

    /**
     * isstar is kept as a String, not a boolean, so callers compare its text.
     */
    public static class FanslistEntity {
        /**
         * 用户id
         */
        public int user_id;
        /**
         * 用户昵称
         */
        public String user_name;
        /**
         * 用户照片
         */
        public String user_avatar;
        /**
         * 送心數(累計送心及禮數)
         */
        public int send_loves;
        /**
         * 性别
         */
        public String sex;
        /**
         * 用户角色
         */
        public String role;
        /**
         * 是否关注
         */
        public String isstar;
    }
}
