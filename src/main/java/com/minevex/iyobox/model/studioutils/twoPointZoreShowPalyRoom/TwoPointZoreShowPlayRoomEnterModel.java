/*
 * Bundles a result code and message with a room-info object, a user-info object and a list of
 * episode entries with their count and total. The room-info object nests the current video, which
 * nests that video's source URLs. Every member is a public mutable field with no logic, so whoever
 * fills the object decides which parts are set, and any object field can stay null. Every class
 * here implements Serializable, so the whole graph can be Java-serialized together. No
 * serialVersionUID is declared, so adding or removing a field changes the default one.
 */
package com.minevex.iyobox.model.studioutils.twoPointZoreShowPalyRoom;

import java.io.Serializable;
import java.util.List;

/**
 *         二点零进入直播间数据模型
 */
public class TwoPointZoreShowPlayRoomEnterModel implements Serializable {
    // 进入成功
    public static final int SUCCESS = 1;
    // 已经开通直播间
    public static final int EXISTS_STUDIO_IN_ROOM = 2;
    // 未开通直播间
    public static final int IN_ROOM_WANT_STUDIO = 3;
    // 用户不存在
    public static final int NOT_EXITS_USERID = 4;
    // 直播间未创建
    public static final int NOT_EXITS_STUDIO = 5;

    /**
     * Meant to hold one of the five constants above, which are the distinct ints 1 to 5. Nothing
     * here checks that it does.
     */
    public int errorid;
    public String errorinfo;
    public TroomInfoEntity troom_info;
    public UserInfoEntity user_info;
    /**
     * This is not tied to videolistcount, since the two are set separately. The list is null until
     * it is assigned.
     */
    public List<VideoListInfo> videolistinfo;
    public int videolistcount;
    //总集数
    public int totalepisodesnums;

    public static class UserInfoEntity implements Serializable {
        public int puser_id;  //直播间主播ID
        public int user_id;   //用户id
        public String sex;    //性别
        public String user_avatar;   //头像
        public String user_name;      //用户名称
        public String role;

    }

    public static class TroomInfoEntity implements Serializable {
        public int troom_id;
        public String troom_type;
        public String of_room_id;
        public String troom_name;
        public String telecast_number;
        public String code;
        public int code_length;    //验证码长度
        public int ticket_num;    //来宾票时间

        public int receive_tickcount;       //领票分钟数

        public String troom_start_time;
        public String telecast_way;
        public String troom_pip_status;   //画中画状态
        public String rtmp_url;
        public String telecast_intro;
        public String troom_play_state;

        public String is_online;  //是否在线

        public int telecast_call_button;
        public int visitor_limit;    //观众上限

        public TroomVideoInfoEntity troom_video_info;



        public static class TroomVideoInfoEntity implements Serializable {
            public int video_id;
            public String video_name;
            public int video_length;
            public int video_status;
            public int next_video_id;
            public int video_play_time;
            public int cur_episodes_nums;
            public int video_group_id;

            public VideoSoureInfoEntity video_soure_info;
            public static class VideoSoureInfoEntity implements Serializable {
                public String soure_logo;
                public String soure_key;
                public String soure_name;
                public String super_clearurl;
                public String hd_url;
                public String ordinary_url;
            }
        }

    }

    /**
     * Unlike the other nested types, this is an inner class, not a static one. Each instance
     * therefore keeps a reference to an enclosing TwoPointZoreShowPlayRoomEnterModel and can only
     * be built through one.
     */
    public class VideoListInfo implements Serializable {
        public int videoid;
        public String videoname;
        public String videointro;
        public int curepisodesnums;
        public int videosourcestate;
    }
}
