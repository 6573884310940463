/*
 * Holds a response of essence video entries with a separate count and errorid/errorinfo; none of
 * these classes implements Serializable.
 */
package com.minevex.iyobox.model.lusliceandhookupwith;

import java.util.List;

public class LoadFilmWatchEssenceModel {


    public int essencevideolistcount;
    public int errorid;
    public String errorinfo;
    public List<EssencevideolistEntity> essencevideolist;

    /**
     * seriesid is a String while videogroupid and videoid are ints, so the ids need different
     * comparisons.
     */
    public static class EssencevideolistEntity {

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
}
