/*
 * Describes the replay recordings of a user's show room: error fields, the interviewed user, a
 * total count and a list of recordings, each linked to one operation-recording summary. All
 * members are public fields with no methods, so nothing validates them and sroom_record_count may
 * differ from the size of sroom_record_list.
 */
package com.minevex.iyobox.model.starHistory;

import java.util.List;

/**
 * 用户结束直播之后，查看当前用户的直播间录制列表
 */
public class ShowRoomRecordLiveListModle {
    /**
     * 错误编号
     */
    public int errorid;
    /**
     * 错误讯息
     */
    public String errorinfo;
    /**
     * 被采访用户信息
     */
    public SroomUserEntity sroom_user;
    /**
     * 记录总数
     */
    public int sroom_record_count;
    /**
     * 直播回放录制列表
     */
    public List<SroomRecordListEntity> sroom_record_list;





    /**
     * Same fields as the user classes in the sibling models, but a separate type; values cannot be
     * passed between them without copying.
     */
    public static class SroomUserEntity {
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

    /**
     * sroom_show_record_info holds a single entity, not a list; sroom_record_type is text, so
     * codes compare as "1" or "2".
     */
    public static class SroomRecordListEntity {
        /**
         * 直播聊天录制编号
         */
        public int sroom_record_id;
        /**
         * 录制检阅图片
         */
        public String sroom_record_image;
        /**
         * 录制说明
         */
        public String sroom_record_intro;
        /**
         * 结束录制时间
         */
        public String last_play_time;
        /**
         * 观众数
         */
        public int viewer_count;
        /**
         * 收到的总爱心
         */
        public int total_love_count;
        /**
         * 直播间录播操作录制列表
         */
        public SroomShowRecordInfoEntity sroom_show_record_info;
        /**
         * 直播间录播类型(参阅-程序命名规范大全字典)<br>
         * 1：针对特定用户的直播间操作录制，2：直播间全部操作录制。<br>
         * 1：第一场直播回顾，2：热门回播
         */
        public String sroom_record_type;

        /**
         * begin_time and end_time are plain strings; no parsing or ordering between them is
         * enforced here.
         */
        public static class SroomShowRecordInfoEntity {
            /**
             * 直播间录播操作录制编号
             */
            public int sroom_show_record_id;
            /**
             * 直播间录播类型(参阅-程序命名规范大全字典)<br>
             * 1：针对特定用户的直播间操作录制，2：直播间全部操作录制。
             */
            public String sroom_show_record_type;
            /**
             * 直播间录播录制檔案的操作网址
             */
            public String op_room_id;
            /**
             * 起始录制时间
             */
            public String begin_time;
            /**
             * 录制结束时间
             */
            public String end_time;
        }
    }
}
