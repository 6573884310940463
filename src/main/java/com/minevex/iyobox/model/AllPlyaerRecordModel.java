/*
 * Holds a play-record reply: a ShowRoom summary, a list of UserShowRoomPlayRecord entries and a
 * separate record count, on top of what YoYoErrorInfoModel carries. Both nested types are inner,
 * non-static classes, so creating one by hand needs an enclosing instance, as in model.new
 * ShowRoom().
 */
package com.minevex.iyobox.model;

import java.util.List;

public class AllPlyaerRecordModel extends YoYoErrorInfoModel {

    /**
     * This count is a plain field. No code here keeps it equal to recordlist.size(), and
     * recordlist stays null until it is assigned.
     */
    public int usershowroomplayrecordListcount;
    public ShowRoom showroom;

    public List<UserShowRoomPlayRecord> recordlist;

    public class UserShowRoomPlayRecord {

        public int video_id;
        public String video_name;
        public int sroom_id;
        public int sroom_playrecord_id;
        public String sroom_playrecord_type;
        /**
         * sroom_oproom_id is a String while the other ids are int, so compare it as text with
         * equals.
         */
        public String sroom_oproom_id;
        public String hd_url;
        public String video_img;
        public String ordinary_url;
        public String super_clearurl;
        public String video_type;
        public String video_mark;
        public String lastplaytime;
        public String comment_times;
    }

    public class ShowRoom {

        public String comment_times;
        public int sroom_id;
        public String sroom_name;
        public String sroom_intro;
        public String sroom_type;
        public String sroom_way;
        public int sroom_userid;
        public String sroom_username;
        public String sroom_avatar;
        public String is_online;
        public String sroom_oproom_id;
        public String sroom_livecode;
        public String sroom_play_state;
        public String video_name;
        public String video_img;
        public String video_url;
        public String hd_url;
        public String ordinary_url;
        public String super_clearurl;
        public String video_type;
        public String video_mark;
        public int video_id;


    }

}
