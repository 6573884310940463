/*
 * Describes one video's operation recordings in a show room: error fields, the interviewed user, a
 * total and a listed count, the list itself and a single video_info for the whole response. Fields
 * are public and unchecked, so both counts are stored as given and neither is derived from
 * sroom_show_record_list.
 */
package com.minevex.iyobox.model.starHistory;

import java.util.List;

public class ShowRoomRecordSecondShowListModel {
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
     * 影片直播间录播操作录制总数
     */
    public int sroom_show_record_total_count;
    /**
     * 影片直播间录播操作录制列表数
     */
    public int sroom_show_record_count;
    /**
     * 影片直播间录播操作录制列表
     */
    public List<SroomShowRecordListEntity> sroom_show_record_list;
    /**
     * One video for the whole response, unlike the first list model, where every recording holds
     * its own.
     */
    public VideoInfoEntity video_info;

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
    /**
     * play_order is an int kept on each entry; the list is not sorted by it here.
     */
    public static class SroomShowRecordListEntity {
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
         * 顺序
         */
        public int play_order;
        /**
         * 起始录制时间
         */
        public String begin_time;
        /**
         * 结束录制时间（用此参数判断该录制是否已结束,用于区分录制和录回）
         */
        public String end_time;
        /**
         * 录制档案名称
         */
        public String op_room_id;

        /**
         * Each new entry starts false and nothing in this class changes it; only code holding the
         * entry sets it.
         */
        public boolean selected = false;
    }


}
