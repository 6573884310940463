/*
 * Uses the same public-field layout as MyPlayModel, with extra series and group fields on each
 * VideoInfo and a fan count on ShowRoom. Nothing here computes or validates. The error fields come
 * from YoYoErrorInfoModel, and every nested type is a non-static inner class that needs an
 * enclosing instance. These types are distinct from MyPlayModel's, so an object of one cannot be
 * assigned to a field of the other without copying.
 */
package com.minevex.iyobox.model;

import java.util.List;

public class NewMyPlayModel extends YoYoErrorInfoModel {
    /**定义们们的标准视频信息**/
    public class  TypeVideoInfo{
        public String type;
        public String title;
        public int displaymode;

        public class VideoInfo{
            public String videoid;
            public String videotype;
            public String videoname;
            public String super_clearurl;
            public String videoimgurl;
            public int videogroupid;
            public String url;
            public String hd_url;
            public String ordinary_url;
            public String playcount;
            public String videomark;
            /**
             * The series and episode values are all Strings, so working out progress such as
             * episode 3 of 12 means parsing curepisodesnums and episodesnums first.
             */
            public String seriesname;
            public String curepisodesnums;
            public String seriesid;
            public String episodesnums;
            public String videogroupName;
            public String videogroupimgurl;
        }

        public List<VideoInfo> typevideolist;
    }

    public class ShowRoom {
        public int sroom_id;
        public String sroom_name;
        public String sroom_livecode;
        public String sroom_avatar;
        public String sroom_curpeocount;
        /**
         * A String like sroom_curpeocount, so numeric sorting or comparison needs parsing first.
         */
        public String sroom_fanscount;
        public String sroom_play_state;
        public String video_img;
        public String video_name;
        public String video_type;
        public String video_mark;
        public String hd_url;
        public String ordinary_url;
        public String super_clearurl;
        public int sroom_userid;
        public String sroom_username;
        public String video_url;
        public String is_online;
        public String sroom_intro;
        public String comment_times;
        public int video_id;
        public String video_play_state;
        public String sroom_type;
        public String video_play_time;
        public String sroom_oproom_id;
        public String sroom_way;
    }

    /**
     * 用户观看记录
     */

    public class UserShowRoomPlayRecord{
        public int sroom_playrecord_id;
        public int sroom_id;
        public int video_id;
        public String lastplaytime;
        public String video_img;
        public String video_name;
        public String video_type;
        public String video_mark;
        public String hd_url;
        public String ordinary_url;
        public String super_clearurl;
        public String video_url;
        public String comment_times;
        public String sroom_playrecord_type;
        public String sroom_oproom_id;
    }

    public List<TypeVideoInfo> videolist;
    public int sroom_count;
    public ShowRoom showroom;
    /**
     * Set separately from recordlist, so it is not tied to recordlist.size().
     */
    public int usershowroomplayrecordListcount;
    public List<UserShowRoomPlayRecord> recordlist;
}
