/*
 * Holds a response made of four lists, each with its own count field, plus errorid/errorinfo. The
 * lists are typed ArrayList, which implements Serializable, and each of the four nested classes
 * implements it too, so an instance can be serialized whole when every list is a plain ArrayList.
 * No serialVersionUID is declared, so any field change alters the derived one.
 */
package com.minevex.iyobox.model.lusliceandhookupwith;

import java.io.Serializable;
import java.util.ArrayList;

public class RolledPieceModel implements Serializable{


    public ArrayList<EssencevideolistEntity> essencevideolist;

    public int errorid;
    public String errorinfo;
    /**
     * Each count is a plain int set apart from its list, so it can differ from the list's size.
     */
    public int otherseelistcount;
    public ArrayList<OtherseelistEntity> otherseelist;
    public int focusinfocount;
    public ArrayList<FocusinfolistEntity> focusinfolist;
    public int videogrouptypelistcount;
    public ArrayList<VideogrouptypelistEntity> videogrouptypelist;
    public int essencevideolistcount;

    public static class EssencevideolistEntity implements Serializable{

        public int videogroupid;
        public String videogroupimgurl;
        public int videoid;
        public String seriesid;
        public String videogroupName;
        public String seriesname;
        public String videoname;
        public int rankid;
        public String intro;
    }

    public static class OtherseelistEntity implements Serializable{

        public int videoid;
        public String videoname;
        public String videoimgurl;
        public String curepisodesnums;
        public int playingusercount;
    }

    public static class FocusinfolistEntity implements Serializable{

        public int videoid;
        /**
         * focussummar and focussummary are distinct fields that are stored independently.
         */
        public String focussummar;
        public String jumptype;
        public int userid;
        public String troomnum;
        public String attlinkurl;
        public String focusimgurl;
        public int puserid;
        public String role;
        public String focussummary;
        public int telecastroomid;
    }
    public static class VideogrouptypelistEntity implements Serializable{

        public String videogrouptypetitle;
        public String videogrouptypename;
        /**
         * videogrouptypeid is a String, so ids must be compared with equals rather than ==.
         */
        public String videogrouptypeid;
        public String videogrouptypelogo;
    }
}
