/*
 * Same shape as StudioVideo without the int VideoState: id, name, a state string and a list of
 * TroomvideolistEntity. These are public fields that also have getters and setters.
 */
package com.minevex.iyobox.model;

import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;

import java.util.List;

public class StudioVideoDetele {

    public String VideoID;
    public String VideoName;
    public String ViedeoState;

    /**
     * The list is stored by reference, not copied.
     */
    public List<TheStudioRoomModel.TroomvideolistEntity> ListVideoInfo;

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
