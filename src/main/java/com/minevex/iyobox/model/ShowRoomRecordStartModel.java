/*
 * Public-field data for a show-room record start: error fields and the room id at the top level,
 * then three sections for the record, the room user and the video. The nested types are static, so
 * unlike the inner classes of PushShowRecordStateModel they can be created without an enclosing
 * instance.
 */
package com.minevex.iyobox.model;

import java.util.List;

public class ShowRoomRecordStartModel {

    public int errorid;
    public String errorinfo;
    public int sroom_id;
    public ShowRoomRecordStartModel.SroomShowRecordInfoEntity sroom_show_record_info;
    public ShowRoomRecordStartModel.SroomUserEntity sroom_user;
    public ShowRoomRecordStartModel.VideoInfoEntity video_info;

    public static class SroomShowRecordInfoEntity {

        public String begin_time;
        public String end_time;
        public String op_room_id;
        public String record_file_path;
        public int record_file_update_time_diff;
        public int rtmp_record_count;
        public int sroom_show_record_id;
        public String sroom_show_record_type;
        /**
         * Two separate views of the rtmp records, one of plain time strings and one of full
         * entries with file name, id and time. Nothing here keeps either list in step with
         * rtmp_record_count.
         */
        public List<String> rtmp_record_add_time_list;
        public List<RtmpRecordListEntity> rtmp_record_list;

        public static class RtmpRecordListEntity {

            public String rtmp_file_name;
            public int rtmprecordid;
            public String time;
        }
    }

    public static class SroomUserEntity {

        public String isstar;
        public String role;
        public String sex;
        public String user_avatar;
        public int user_id;
        public String user_name;
    }

    public static class VideoInfoEntity {

        public String hd_url;
        public String ordinary_url;
        public String soure_key;
        public String soure_logo;
        public String soure_name;
        public String super_clear_url;
        public int video_id;
        public String video_img;
        public String video_mark;
        public String video_name;
        public String video_type;
    }

}
