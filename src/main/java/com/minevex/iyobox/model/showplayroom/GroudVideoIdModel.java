/*
 * Public-field holder for a room video-group list with error code, message and separate count; the
 * static bean needs no outer instance.
 */
package com.minevex.iyobox.model.showplayroom;

import java.util.List;

public class GroudVideoIdModel {

    public int errorid;
    public int troomvideolistcount;
    public String errorinfo;
    public List<TroomvideolistBean> troomvideolist;


    public static class TroomvideolistBean {
        public String PlayStatus;
        public String VideoState;
        public String VideoGroupName;
        public int VideoGroupID;
        public String VideoGroupImg;
        public String AddTime;
    }
}
