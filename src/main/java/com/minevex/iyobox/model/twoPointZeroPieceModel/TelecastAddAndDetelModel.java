/*
 * Public-field holder for an error code, message, count and list of room video entries, with the
 * same structure as PieceOfSingleModel but no accessors.
 */
package com.minevex.iyobox.model.twoPointZeroPieceModel;

import java.util.List;

public class TelecastAddAndDetelModel {

    public int errorid;
    public String errorinfo;
    /**
     * Not checked against the size of troomvideolist.
     */
    public int troomvideolistcount;
    public List<TroomvideolistBean> troomvideolist;

    public static class TroomvideolistBean {

        public String AddTime;
        public String PlayStatus;
        public int VideoGroupID;
        public String VideoGroupImg;
        public String VideoGroupName;
        public String VideoState;
    }

}
