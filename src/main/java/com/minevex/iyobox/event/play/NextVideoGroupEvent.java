package com.minevex.iyobox.event.play;

/**
 * Posted when a group's last episode ends: the studio goes on with the video group of this id.
 */
public class NextVideoGroupEvent {
    public String videoGroupId;
}
