/*
 * Carries the id and name of the new video; only the id has a getter, so receivers can read just
 * that.
 */
package com.minevex.iyobox.event;

/**
 * The room switched to another video.
 */
public class VideoChangeEvent {

    private String videoId;
    private String videoName;

    public VideoChangeEvent(String videoId, String videoName) {
        this.videoId = videoId;
        this.videoName = videoName;
    }

    public String getVideoId() {
        return videoId;
    }
}
