/*
 * Holds an error code, message, count and list of room video entries behind getters and setters,
 * with no checks or derived values. Each setter stores its argument as given and each getter
 * returns the stored value, so caller and model share one list object rather than copies.
 */
package com.minevex.iyobox.model.twoPointZeroPieceModel;

import java.util.List;

public class PieceOfSingleModel {

    private int errorid;
    private String errorinfo;
    private int troomvideolistcount;
    private List<TroomvideolistBean> troomvideolist;

    public int getErrorid() {
        return errorid;
    }

    public String getErrorinfo() {
        return errorinfo;
    }

    public int getTroomvideolistcount() {
        return troomvideolistcount;
    }

    /**
     * Returns the stored reference itself, so edits made by the caller change this model's list;
     * null until set.
     */
    public List<TroomvideolistBean> getTroomvideolist() {
        return troomvideolist;
    }

    public void setErrorid(int errorid) {
        this.errorid = errorid;
    }

    public void setErrorinfo(String errorinfo) {
        this.errorinfo = errorinfo;
    }

    public void setTroomvideolistcount(int troomvideolistcount) {
        this.troomvideolistcount = troomvideolistcount;
    }

    /**
     * Keeps the caller's list object, and troomvideolistcount is not updated to match it.
     */
    public void setTroomvideolist(List<TroomvideolistBean> troomvideolist) {
        this.troomvideolist = troomvideolist;
    }

    /**
     * Same field names and types as TelecastAddAndDetelModel.TroomvideolistBean and
     * TroomVideoListBeanModel, but a distinct type, so values must be copied field by field to
     * move between them.
     */
    public static class TroomvideolistBean {

        private String AddTime;
        private String PlayStatus;
        private int VideoGroupID;
        private String VideoGroupImg;
        private String VideoGroupName;
        private String VideoState;

        public String getAddTime() {
            return AddTime;
        }

        public String getPlayStatus() {
            return PlayStatus;
        }

        public int getVideoGroupID() {
            return VideoGroupID;
        }

        public String getVideoGroupImg() {
            return VideoGroupImg;
        }

        public String getVideoGroupName() {
            return VideoGroupName;
        }

        public String getVideoState() {
            return VideoState;
        }

        /**
         * Each parameter shadows its capitalized field, so the this. prefix is required; without
         * it the setter would assign the parameter to itself.
         */
        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public void setPlayStatus(String PlayStatus) {
            this.PlayStatus = PlayStatus;
        }

        public void setVideoGroupID(int VideoGroupID) {
            this.VideoGroupID = VideoGroupID;
        }

        public void setVideoGroupImg(String VideoGroupImg) {
            this.VideoGroupImg = VideoGroupImg;
        }

        public void setVideoGroupName(String VideoGroupName) {
            this.VideoGroupName = VideoGroupName;
        }

        public void setVideoState(String VideoState) {
            this.VideoState = VideoState;
        }
    }
}
