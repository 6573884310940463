/*
 * Groups entries into named categories under a top-level status pair. Each category holds a name,
 * a key and its own list of entries, and each entry is a type string with five nested objects.
 * Nothing here links the category key to the entries' type values. With no constructors, every
 * field starts at 0 or null.
 */
package com.minevex.iyobox.model.homepager;

import java.util.List;

public class TelecastRoomHomePageForConcentration {

    public int errorid;
    public String errorinfo;

    public List<TypelistEntity> typelist;

    public static class TypelistEntity {
        public String typename;
        public String typenkey;

        public List<TypeinfolistEntity> typeinfolist;

        /**
         * These nested classes are separate types from the same-shaped ones in the other home page
         * models, so an entry from one cannot be assigned to another without copying fields.
         */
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
                /**
                 * These two fields are declared as Object rather than String, so any value may be
                 * stored here and readers must check the runtime type before casting.
                 */
                public Object sroom_show_record_type;
                public Object sroom_show_record_id;
            }

            public static class TelecastroomEntity {
                public String telecastway;
                /**
                 * The field is named code here, where the other entry shapes have codelength, so
                 * code that moves data between them must map this field by hand.
                 */
                public String code;
                public int ticketnum;
                public int troomid;
                public String troomnum;
                public int telecastplaystate;
            }
        }
    }
}
