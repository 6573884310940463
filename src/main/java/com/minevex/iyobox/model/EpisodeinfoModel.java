/*
 * Read-only holder filled from the reply; videolistcount and the episode list are kept apart, and
 * nothing here checks that the count matches the list's size.
 */
package com.minevex.iyobox.model;

import java.util.List;

/**
 * The episodes of a video group (VideoListByVideoGroupID), for the episode picker.
 * errorid 1 is success.
 */
public class EpisodeinfoModel {

    private int errorid;
    private String errorinfo;
    private String videogroupname;
    private String videogroupimgurl;
    private int videolistcount;
    /**
     * No default is set, so the list stays null unless the reply fills it; guard before iterating.
     */
    private List<Videolistinfo> videolistinfo;

    public int getErrorid() {
        return errorid;
    }

    public String getVideogroupname() {
        return videogroupname;
    }

    public String getVideogroupimgurl() {
        return videogroupimgurl;
    }

    public int getVideolistcount() {
        return videolistcount;
    }

    public List<Videolistinfo> getVideolistinfo() {
        return videolistinfo;
    }

    /**
     * One episode; videoname is stored but has no getter, so only the id and the intro can be
     * read.
     */
    public static class Videolistinfo {
        private int videoid;
        private String videoname;
        private String videointro;

        public int getVideoid() {
            return videoid;
        }

        public String getVideointro() {
            return videointro;
        }
    }
}
