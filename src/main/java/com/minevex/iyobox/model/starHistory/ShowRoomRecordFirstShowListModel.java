/*
 * Describes the list of recordings returned after a live show ends: an error id and message, the
 * interviewed user, a total count and one entry per recording, each with its own video details.
 * Every member is a public field with no logic, so sroom_record_count is kept apart from the list
 * size and the two can differ.
 */
package com.minevex.iyobox.model.starHistory;

import java.util.List;

/**
 * 用户结束直播之后，查看当前用户的直播间录制列表
 */
public class ShowRoomRecordFirstShowListModel {
    /**
     * 错误编号
     */
    public int errorid;
    /**
     * 错误讯息
     */
    public String errorinfo;
    /**
     * 采访用户信息
     */
    public SroomUserEntity sroom_user;
    /**
     * 记录总数
     */
    public int sroom_record_count;
    /**
     * 直播聊天录制列表
     */
    public List<SroomRecordListEntity> sroom_record_list;

    /**
     * Separate from the same-named classes in the other starHistory models; they share fields but
     * are distinct types.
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
     * sroom_record_type is a String, so a code such as 13, which the range list places under RTMP,
     * is matched as the text "13".
     */
    public static class SroomRecordListEntity {
        /**
         * 直播聊天录制编号
         */
        public int sroom_record_id;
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
         * 音视频信息
         */
        public VideoInfoEntity video_info;
        /**
         * 播出纪录类型(DDC)<br>
         * 1:音乐1，2:音乐2，3:音乐3，4:音乐4，5:音乐5，6:音乐6<br>
         * 7:影片1，8:影片2，9:影片3，10:影片4，11:影片5，12:影片6<br>
         * 13:RTMP1，14:RTMP2，15:RTMP3，16:RTMP4，17:RTMP5，18:RTMP6<br>
         * 19:PPTP1，20:PPTP2，21:PPTP3
         */
        public String sroom_record_type;
        /**
         * 显示频率
         */
        public int show_frequency;

        /**
         * Nested inside SroomRecordListEntity, so each recording carries its own video; it is a
         * different type from ShowRoomRecordSecondShowListModel.VideoInfoEntity.
         */
        public static class VideoInfoEntity {
            /**
             * 音视频编号
             */
            public int video_id;
            /**
             * 音视频名称
             */
            public String video_name;
            /**
             * 音视频图片
             */
            public String video_img;
            /**
             * 音视频编码
             */
            public String video_mark;
            /**
             * 音视频类型（参考上面）
             */
            public String video_type;
        }
    }
}
