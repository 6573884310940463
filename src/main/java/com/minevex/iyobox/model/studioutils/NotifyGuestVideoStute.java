package com.minevex.iyobox.model.studioutils;

/**
 * What a studio guest is told about the host's video: its play state.
 */
public class NotifyGuestVideoStute {
    public int videoStute;

    public void setVideoStute(int videoStute) {
        this.videoStute = videoStute;
    }
}
