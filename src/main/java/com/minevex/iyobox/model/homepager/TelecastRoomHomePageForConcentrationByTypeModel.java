/*
 * Holds one category's entries without a category wrapper: a status pair and a flat list of
 * entries, each a type string with five nested objects. The field shapes match the attention
 * model, including String record ids and codelength. The classes are still distinct types, so data
 * moves between the two only by copying.
 */
package com.minevex.iyobox.model.homepager;

import java.util.List;

public class TelecastRoomHomePageForConcentrationByTypeModel {

    public int errorid;
    public String errorinfo;

    /**
     * Starts as null, so an unassigned list and an empty category look different to callers, which
     * must handle both.
     */
    public List<TypeinfolistEntity> typeinfolist;

    public static class TypeinfolistEntity {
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
