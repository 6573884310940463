/*
 * Holds a studio video's id, name, two state fields and a list of
 * TheStudioRoomModel.TroomvideolistEntity. All of them are public fields that also have plain
 * getters and setters.
 */
package com.minevex.iyobox.model;

import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;

import java.util.List;

public class StudioVideo {

    /**
     * The int VideoState and the String ViedeoState are separate fields set independently, so
     * changing one never updates the other.
     */
    public int VideoState;
    public String VideoID;
    public String VideoName;
    public String ViedeoState;

    /**
     * The setter stores the caller's list itself, so later changes to that list show through
     * getListVideoInfo.
     */
    public List<TheStudioRoomModel.TroomvideolistEntity> ListVideoInfo;

    public int getVideoState() {
        return VideoState;
    }

    public void setVideoState(int videoState) {
        VideoState = videoState;
    }

    public String getVideoID() {
        return VideoID;
    }

    public void setVideoID(String videoID) {
        VideoID = videoID;
    }

    public String getVideoName() {
        return VideoName;
    }

    public void setVideoName(String videoName) {
        VideoName = videoName;
    }

    public String getViedeoState() {
        return ViedeoState;
    }

    public void setViedeoState(String viedeoState) {
        ViedeoState = viedeoState;
    }

    public List<TheStudioRoomModel.TroomvideolistEntity> getListVideoInfo() {
        return ListVideoInfo;
    }

    public void setListVideoInfo(List<TheStudioRoomModel.TroomvideolistEntity> listVideoInfo) {
        ListVideoInfo = listVideoInfo;
    }


}
