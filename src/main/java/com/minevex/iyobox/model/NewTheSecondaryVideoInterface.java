/*
 * Holds a tree of public fields: top-level class entries, each with second-level classes that nest
 * last-level classes, plus video entries and focus entries. Beside the tree sit a flat list of
 * video group types and an error id with its message. Every class implements Serializable and
 * every list is declared as ArrayList, which is itself Serializable, so the whole tree can go
 * through Java serialization.
 */
package com.minevex.iyobox.model;

import java.io.Serializable;
import java.util.ArrayList;

//视频列表model
public class NewTheSecondaryVideoInterface implements Serializable {

    /**
     * No class here declares a serialVersionUID, so Java derives one from each class's shape.
     * Adding or removing a field therefore stops earlier serialized copies from reading back.
     */
    public int errorid;
    public String errorinfo;
    public ArrayList<FirstclasslistEntity> firstclasslist;
    public ArrayList<VideogrouptypelistEntity> videogrouptypelist;

    public static class VideogrouptypelistEntity implements Serializable {
        public int videogrouptypeid;
        public String videogrouptypename;
        public String videogrouptypelogo;
        public String videogrouptypetitle;
        /**
         * Held as a String, so test it with equals, for example "2".equals(displaymode), rather
         * than as a number.
         */
        public String displaymode;//0普通视频模式     1普通视频模式大图      2：专题模式

    }

    public static class FirstclasslistEntity implements Serializable {
        public int firstclassid;
        public String firstclassname;
        /**
         * A text flag, so check it with equals("1"). A null value matches neither state.
         */
        public String focusinfoisshow;//0隐藏1显示         若1，则第一个显示的为焦点图
        public ArrayList<TwoclasslistEntity> twoclasslist;
        public ArrayList<TypevideolistEntity> typevideolist;
        public ArrayList<Videogroupfocusinfo> videogroupfocusinfo;
        /**
         * Kept apart from videogroupfocusinfo, and nothing here keeps it equal to that list's
         * size.
         */
        public int videogroupfocusinfocount;

        /**
         * Has the same fields as TypevideolistEntity except the VideoSourCeinfo list. Code that
         * copies data between the two must drop that list or rebuild it.
         */
        public static class Videogroupfocusinfo implements Serializable{
            public String seriesid;
            public String seriesname;
            public String videoid;
            public String videoname;
            public String videoimgurl;
            public String videogroupimgurl;
            public String videotype;
            public int videogroupid;
            public String videogroupname;
            public String updateepisodescount;
            public String curepisodesnums;
            public String episodesnums;
            public String playcount;
            public String super_clearurl;
            public String ordinary_url;
            public String hd_url;
            public String url;
            /**
             * 视频源个数
             */
            public int VideoSourceCount;
            public String videomark;


        }

        public static class TypevideolistEntity implements Serializable {
            public String seriesid;
            public String seriesname;
            public String videoid;
            public String videoname;
            public String videoimgurl;
            public String videogroupimgurl;
            public String videotype;
            public int videogroupid;
            public String videogroupname;
            public String updateepisodescount;
            public String curepisodesnums;
            public String episodesnums;
            public String playcount;
            public String super_clearurl;
            public String ordinary_url;
            public String hd_url;
            public String url;
            /**
             * 视频源个数
             */
            public int VideoSourceCount;
            /**
             * SourceInfoKey : 1
             * SourceInfoName : 北斗星秀
             */

            public ArrayList<VideoSourCeinfoEntity> VideoSourCeinfo;
            public String videomark;


            public static class VideoSourCeinfoEntity implements Serializable {
                public String SourceInfoKey;
                public String SourceInfoName;
                public String SourceLogo;
            }
        }

        public static class TwoclasslistEntity implements Serializable {
            public int twoclassid;
            public String twoclassname;
            public ArrayList<LastclasslistEntity> lastclasslist;


            public static class LastclasslistEntity implements Serializable {
                public int lastclassid;
                public String lastclassname;

            }
        }
    }
}
