/*
 * Holds a class tree of the same shape as the other video list models: first-level classes that
 * nest second- and last-level classes and video entries. Alongside it sit video group types and an
 * error id with its message. Every class is Serializable and uses ArrayList fields. The
 * first-level class is the only one that overrides toString.
 */
package com.minevex.iyobox.model;

import java.io.Serializable;
import java.util.ArrayList;

//视频列表model
public class NewVideosecondaryinterface implements Serializable {

    public int errorid;
    public String errorinfo;
    public ArrayList<FirstclasslistEntity> firstclasslist;
    public ArrayList<VideogrouptypelistEntity> videogrouptypelist;

    public static class VideogrouptypelistEntity implements Serializable {
        public int videogrouptypeid;
        public String videogrouptypename;
        public String videogrouptypelogo;
        public String videogrouptypetitle;

    }

    public static class FirstclasslistEntity implements Serializable {
        public int firstclassid;
        public String firstclassname;
        public ArrayList<TwoclasslistEntity> twoclasslist;
        public ArrayList<TypevideolistEntity> typevideolist;

        @Override
        public String toString() {
            // Builds a one-line text by string concatenation. The nested lists print through
            // ArrayList.toString, and their element classes do not override toString. Each element
            // therefore shows as a class name plus hash code, and a null list prints as "null".
            return "FirstclasslistEntity{" +
                    "firstclassid=" + firstclassid +
                    ", firstclassname='" + firstclassname + '\'' +
                    ", twoclasslist=" + twoclasslist +
                    ", typevideolist=" + typevideolist +
                    '}';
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
            public String videomark;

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
