/*
 * Public-field data holder for an error code, message, item count and a list of video group
 * entries; it has no logic.
 */
package com.minevex.iyobox.model.twoPointZeroPieceModel;

import java.util.List;

public class CellectVideoModel {

    /**
     * Nothing ties this count to the size of videogrouplist.
     */
    public int videogrouplistcount;
    public int errorid;
    public String errorinfo;
    public List<VideogrouplistBean> videogrouplist;

    public static class VideogrouplistBean {

        public int VideoID;
        public String VideoGroupName;
        public String SeriesID;
        public String SeriesName;
        public String VideoName;
        public String VideoGroupImgurl;
        public int VideoGroupID;
        public int VideoSourceState;
    }
}
