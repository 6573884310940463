/*
 * Holds a collection-list response: errorid, errorinfo, a count, and a list of VideoGroupList
 * entries whose capitalised field names match the sample JSON keys. videogrouplistcount is stored
 * separately and is not checked against the list's size, and the list is null until it is
 * assigned.
 */
package com.minevex.iyobox.model;

import java.io.Serializable;
import java.util.List;

public class MyCollectionModel implements Serializable {
    /**
     * VideoGroupName : dd
     * VideoName : kdjfkjd
     * VideoSourceState : 0
     * VideoID : 666
     * VideoGroupID : 1011
     * VideoGroupImgurl : aaa
     */

    public List<VideoGroupList> videogrouplist;
    /**
     * errorid : 0
     * errorinfo :
     * videogrouplistcount : 1
     * videogrouplist : [{"VideoGroupName":"dd","VideoName":"kdjfkjd","VideoSourceState":0,"VideoID":"666","VideoGroupID":1011,"VideoGroupImgurl":"aaa","SeriesID":"123","SeriesName":"第二季"}]
     */

    public int errorid;
    public String errorinfo;
    public int videogrouplistcount;

    /**
     * As a non-static inner Serializable class, each entry holds a reference to its enclosing
     * MyCollectionModel and is serialized along with it.
     */
    public class VideoGroupList implements Serializable {
        public String VideoGroupName;
        public String VideoName;
        public int VideoSourceState;
        public String VideoID;
        public int VideoGroupID;
        public String VideoGroupImgurl;
        public String SeriesID;
        public String SeriesName;
    }
}
