/*
 * Holds one response's status pair and a list of entries. Each entry has a type string next to
 * five nested objects for a user, a video, a room, a room record and a broadcast room. The classes
 * are public fields only, so nothing checks that the type matches which nested objects are set.
 * Unset ints read 0 and unset references read null.
 */
package com.minevex.iyobox.model.homepager;

import java.util.List;

public class TelecastRoomHomePageForAttentionModel {

    public int errorid;
    public String errorinfo;

    /**
     * Starts as null, not as an empty list, so callers that iterate it must guard against both.
     */
    public List<AttentionInfoEntity> attentionInfo;

    public static class AttentionInfoEntity {
        public String type;
        public UserinfoEntity userinfo;
        public VideoEntity video;
        public ShowroomEntity showroom;
        public ShowroomrecordEntity showroomrecord;
        public TelecastroomEntity telecastroom;

        public static class UserinfoEntity {
            public int userid;
            public String nickname;
            public String headimg;
            public int puid;
            public String role;
        }

        public static class VideoEntity {
            public int videoid;
            public String videoname;
            public String videoimgurl;
        }

        public static class ShowroomEntity {
            public int roomid;
            public String roomname;
            public String online;
            public String isplay;
        }

        public static class ShowroomrecordEntity {
            public String sroom_record_type;
            public String sroom_record_id;
            public String sroom_show_record_type;
            public String sroom_show_record_id;
        }

        /**
         * Numeric ids are ints, while troomnum and codelength are Strings, so comparing or doing
         * arithmetic on them needs parsing by the caller.
         */
        public static class TelecastroomEntity {
            public String telecastway;
            public String codelength;
            public int ticketnum;
            public int troomid;
            public String troomnum;
            public int telecastplaystate;
        }
    }
}
