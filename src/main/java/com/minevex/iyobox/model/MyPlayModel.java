/*
 * Carries video and show-room data as public fields with no methods: a list of typed video groups,
 * a room count, one show room, and a play-record list with its own count. The error fields come
 * from YoYoErrorInfoModel. All nested types are non-static inner classes, so a VideoInfo needs a
 * TypeVideoInfo instance, which in turn needs a MyPlayModel.
 */
package com.minevex.iyobox.model;

import java.util.List;

public class MyPlayModel extends YoYoErrorInfoModel {
    /**定义们们的标准视频信息**/
    public class  TypeVideoInfo{
        public String type;
        public String title;
        public int displaymode;

        /**
         * Ids and counts such as videoid and playcount are Strings, so sorting or summing them
         * needs parsing first; videogroupid is the only int in this type.
         */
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
        }

        public List<VideoInfo> typevideolist;
    }

    public class ShowRoom {
        public int sroom_id;
        public String sroom_name;
        public String sroom_livecode;
        public String sroom_avatar;
        public String sroom_curpeocount;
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
        /**
         * video_id is an int here while VideoInfo.videoid is a String, so matching a room's video
         * to a list entry needs a conversion.
         */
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
     * Stored apart from recordlist and never compared with it, so it need not equal
     * recordlist.size().
     */
    public int usershowroomplayrecordListcount;
    public List<UserShowRoomPlayRecord> recordlist;
}
