/*
 * Holds an episode total, error code, message, list count and list of series entries behind plain
 * getters and setters. Values pass through unchanged, and the list is stored and returned by
 * reference, so caller and model share one list object.
 */
package com.minevex.iyobox.model.twoPointZeroPieceModel;

import java.util.List;

public class SeriesModel {

    /**
     * Kept separate from videolistcount and the list; no code relates the three.
     */
    private int totalepisodesnums;
    private int errorid;
    private String errorinfo;
    private int videolistcount;
    private List<VideolistinfoBean> videolistinfo;

    public int getTotalepisodesnums() {
        return totalepisodesnums;
    }

    public int getErrorid() {
        return errorid;
    }

    public String getErrorinfo() {
        return errorinfo;
    }

    public int getVideolistcount() {
        return videolistcount;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<VideolistinfoBean> getVideolistinfo() {
        return videolistinfo;
    }

    public void setTotalepisodesnums(int totalepisodesnums) {
        this.totalepisodesnums = totalepisodesnums;
    }

    public void setErrorid(int errorid) {
        this.errorid = errorid;
    }

    public void setErrorinfo(String errorinfo) {
        this.errorinfo = errorinfo;
    }

    public void setVideolistcount(int videolistcount) {
        this.videolistcount = videolistcount;
    }

    public void setVideolistinfo(List<VideolistinfoBean> videolistinfo) {
        this.videolistinfo = videolistinfo;
    }

    /**
     * Same fields and types as SeriesInfoModel, yet a separate type, so one cannot be passed where
     * the other is expected.
     */
    public static class VideolistinfoBean {

        private int VideoID;
        private String VideoName;
        private int CurepisodesNums;
        private String VideoIntro;
        private int VideoSourceState;

        public int getVideoID() {
            return VideoID;
        }

        public String getVideoName() {
            return VideoName;
        }

        public int getCurepisodesNums() {
            return CurepisodesNums;
        }

        public String getVideoIntro() {
            return VideoIntro;
        }

        public int getVideoSourceState() {
            return VideoSourceState;
        }

        /**
         * The this. prefix is needed because each parameter shares its field's name; dropping it
         * would leave the field unchanged.
         */
        public void setVideoID(int VideoID) {
            this.VideoID = VideoID;
        }

        public void setVideoName(String VideoName) {
            this.VideoName = VideoName;
        }

        public void setCurepisodesNums(int CurepisodesNums) {
            this.CurepisodesNums = CurepisodesNums;
        }

        public void setVideoIntro(String VideoIntro) {
            this.VideoIntro = VideoIntro;
        }

        public void setVideoSourceState(int VideoSourceState) {
            this.VideoSourceState = VideoSourceState;
        }
    }
}
