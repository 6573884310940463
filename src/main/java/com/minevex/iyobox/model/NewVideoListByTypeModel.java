/*
 * Public fields hold an error id with its message and a list of video entries. No class here
 * implements Serializable or declares any methods.
 */
package com.minevex.iyobox.model;

import java.util.List;

public class NewVideoListByTypeModel {


    /**
     * errorid : 0
     * errorinfo :
     */

    public int errorid;
    public String errorinfo;
    public List<TypevideolistEntity> typevideolist;

    /**
     * Unlike the video entries of the other list models, it has no updateepisodescount or
     * curepisodesnums. Code shared with those models must not expect these two fields.
     */
    public static class TypevideolistEntity {
        /**
         * seriesid : 4834
         * seriesname : 热血球道
         * videoid : 9538
         * videoname : 《热血球道》：中华武馆
         * videotype : 4
         * videogroupid : 155
         * videogroupname : 热血球道
         * episodesnums : 1
         * playcount : 9826
         */

        public String seriesid;
        public String seriesname;
        public String videoid;
        public String videoname;
        public String videoimgurl;
        public String videogroupimgurl;
        public String videotype;
        public int videogroupid;
        public String videogroupname;
        public String episodesnums;
        public String playcount;
        public String super_clearurl;
        public String hd_url;
        public String ordinary_url;
        public String url;

        public String videomark;
    }
}
