package com.minevex.iyobox.event;

/**
 * Posted when a video's sources are known: how many there are, and the first one's name and logo.
 */
public class VideoSourceEvent {
    private String count;
    private String name;
    private String logoUrl;

    public VideoSourceEvent(String count, String name, String logoUrl) {
        this.count = count;
        this.name = name;
        this.logoUrl = logoUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
