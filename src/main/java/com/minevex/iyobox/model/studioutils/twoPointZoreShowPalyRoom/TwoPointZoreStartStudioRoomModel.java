/*
 * Bundles a result code and message with the room's settings, its current video and that video's
 * source URLs, plus a user-info block. SUCCESS is the only code given a name. The nested types
 * share names with those in TwoPointZoreShowPlayRoomEnterModel but are separate classes. Values
 * cannot be passed between the two without copying them field by field. No serialVersionUID is
 * declared, so any field change alters the default one.
 */
package com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom;

import java.io.Serializable;

/**
 *         进入直播间数据模型
 */
public class TwoPointZoreStartStudioRoomModel implements Serializable{
    public static final int SUCCESS = 1;

    public  int errorid;
    public  String errorinfo;
    public TroomInfoEntity troom_info;
    public UserInfoEntity user_info;

    public static class UserInfoEntity implements Serializable{
        public int puser_id;  //直播间主播ID
        public int user_id;   //用户id
        public String sex;    //性别
        public String user_avatar;   //头像
        public String user_name;      //用户名称
        public String role;
    }

    public static class TroomInfoEntity implements Serializable{
        public  int troom_id;
        public  String troom_type;
        public  String of_room_id;
        public  String troom_name;
        public  String telecast_number;
        public  int code_length;    //验证码长度
        public  int ticket_num;     //来宾票时间
        public String troom_start_time;
        public  String telecast_way;

        /**
         * The room type in TwoPointZoreShowPlayRoomEnterModel has troom_pip_status here instead.
         * It also has code and receive_tickcount, which this one lacks.
         */
        public String pipstatus;   //画中画状态
        public  String rtmp_url;
        public  String telecast_intro;
        public  String troom_play_state;
        public  int telecast_call_button;
        public  String is_online;  //是否在线
        public  int visitor_limit;    //观众上限

        public TroomVideoInfoEntity troom_video_info;

        public static class TroomVideoInfoEntity implements Serializable{
            public int video_id;
            public  String video_name;
            public int video_length;
            public int video_status;
            public int next_video_id;
            public int video_play_time;
            public int cur_episodes_nums;
            public int video_group_id;

            public VideoSoureInfoEntity video_soure_info;

            public static class VideoSoureInfoEntity implements Serializable{
                public String soure_logo;
                public String soure_key;
                public String soure_name;
                public String super_clearurl;
                public String hd_url;
                public String ordinary_url;
            }
        }
    }

}
