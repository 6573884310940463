/*
 * Holds an error code and message plus a list of video entries. Each entry carries its ids, names,
 * four stream addresses, image links and episode counts as public fields with no accessors.
 */
package com.minevex.iyobox.model;

import java.util.List;

public class VideoSwitch {
    public int errorid;
    public String errorinfo;
    public List<TypevideolistEntity> typevideolist;

    /**
     * Static nested, so entries can be created without a VideoSwitch instance. Numeric-looking
     * values such as videoid and playcount are Strings here, while videogroupid is an int.
     */
    public static class TypevideolistEntity {
        public String videoid;
        public String videoname;
        public String url;
        public String hd_url;
        public String super_clearurl;
        public String ordinary_url;
        public String videotype;
        public String updateepisodescount;
        public int videogroupid;
        public String seriesid;
        public String videoimgurl;
        public String videogroupimgurl;
        public String videogroupname;
        public String seriesname;
        public String videomark;
        public String curepisodesnums;
        public String episodesnums;
        public String playcount;
    }
}
