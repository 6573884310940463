/*
 * Serializable holder for an error code, message, a group info object and a list of source
 * entries, each source carrying a name, logo, key, length and three URL strings.
 */
package com.minevex.iyobox.model.twoPointZeroPieceModel;

import java.io.Serializable;
import java.util.List;

public class VideoGroupDetailModel implements Serializable {

    public VideoGroupInfo videogroupinfo;
    public int errorid;
    public String errorinfo;
    public List<VideoSoureList> videosourelist;

    /**
     * Both nested classes implement Serializable because Java serialization of the outer object
     * also writes videogroupinfo and each videosourelist element.
     */
    public static class VideoGroupInfo implements Serializable {

        public int VideoGroupID;
        public String VideoGroupName;
        public String VideoGroupImg;
        public String VideoGroupImgurl;
        public String CollectionState;
        public String VideoIntro;
    }

    public static class VideoSoureList implements Serializable {

        public String SourceInfoName;
        public String SourceLogo;
        public String SourceInfoKey;
        public int VideoLength;
        public String Super_clearUrl;
        public String HD_Url;
        public String Ordinary_Url;
    }
}
