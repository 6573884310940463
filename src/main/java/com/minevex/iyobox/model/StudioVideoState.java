/*
 * Pairs a studio room id and an int video state with a list of TroomvideolistEntity. TroomId and
 * VideoState are package-private behind accessors, while the list is public.
 */
package com.minevex.iyobox.model;

import com.minevex.iyobox.model.thestudio.TheStudioRoomModel;

import java.util.List;

public class StudioVideoState {
    String TroomId;
    /**
     * Reads as 0 until setVideoState is called.
     */
    int VideoState;
    public List<TheStudioRoomModel.TroomvideolistEntity> ListVideoInfo;


    public List<TheStudioRoomModel.TroomvideolistEntity> getListVideoInfo() {
        return ListVideoInfo;
    }

    public void setListVideoInfo(List<TheStudioRoomModel.TroomvideolistEntity> listVideoInfo) {
        ListVideoInfo = listVideoInfo;
    }
    public void setTroomId(String troomId) {
        TroomId = troomId;
    }
    public String getTroomId() {
        return TroomId;
    }



    public void setVideoState(int videoState) {
        VideoState = videoState;
    }

    public int getVideoState() {
        return VideoState;
    }
}
